package com.dalbedex.dali.resp;

import java.util.List;

/**
 * Answer of showQuestionHot: a status code and the hot questions.
 */
public class ShowQuestionHotResp {

    private int code;

    private List<ShowQuestionHotBean> data;

    public int getCode() {
        return code;
    }

    public List<ShowQuestionHotBean> getData() {
        return data;
    }
}
