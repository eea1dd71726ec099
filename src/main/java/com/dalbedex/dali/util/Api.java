/*
 * Retrofit interface with four POST endpoints, each returning a Call that the caller must execute
 * or enqueue to send the request.
 */
package com.dalbedex.dali.util;

import com.dalbedex.dali.resp.ShowQuestionByIdResp;
import com.dalbedex.dali.resp.ShowQuestionHotResp;
import com.dalbedex.dali.resp.ShowQuestionTypeResp;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {
    @POST("/socials/school_api/dati_question/showQuestionHot")
    Call<ShowQuestionHotResp> showQuestionHot();

    /**
     * Unlike the paths starting with "/", this relative path is appended to the base URL's path
     * rather than resolved from the host root.
     */
    @POST("socials/school_api/dati_question/showQuestionById")
    Call<ShowQuestionByIdResp> getQuestionById(@Query("quesId") Integer quesId);

    @POST("socials/school_api/dati_question/showQuestionNext")
    Call<ShowQuestionByIdResp> showQuestionNext();

    @POST("/socials/school_api/dati_question/showQuestionType")
    Call<ShowQuestionTypeResp> showQuestionType();
}
