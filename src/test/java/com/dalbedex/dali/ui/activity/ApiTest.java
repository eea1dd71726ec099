/*
 * Exercises the Api client against an OkHttp MockWebServer. The base-URL preference is pointed at
 * the server, and each call is answered with a queued JSON body. The test then checks the recorded
 * request's method and path before checking the parsed response field by field. Each test instance
 * has its own server, which is shut down after the test.
 */
package com.dalbedex.dali.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalbedex.dali.resp.ShowQuestionByIdResp;
import com.dalbedex.dali.resp.ShowQuestionHotResp;
import com.dalbedex.dali.resp.ShowQuestionTypeResp;
import com.dalbedex.dali.util.Api;
import com.dalbedex.dali.util.RetrofitManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The question server client, against a local server standing in for the question server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * Every endpoint sits under this prefix, so each expected path is PATH plus the endpoint name,
     * with any query string after it.
     */
    private static final String PATH = "/socials/school_api/dati_question/";
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void answer(String json) {
        // MockWebServer answers requests in the order their bodies were queued. Each answer is
        // therefore queued just before the call it serves.
        server.enqueue(new MockResponse().setBody(json));
    }

    private RecordedRequest request() throws InterruptedException {
        // takeRequest blocks until a request has arrived. Every call here uses the synchronous
        // execute, so the request is already recorded by the time this runs. Every endpoint is
        // expected to be a POST.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        return request;
    }

    @Test
    public void callsTheServerPathsAndParsesAnswers() throws Exception {
        JianYiActivity activity = Robolectric.buildActivity(JianYiActivity.class).setup().get();
        // commit writes synchronously before getApi runs. RetrofitManager reads this preference
        // every time it builds a client, so the client points at the mock server rather than the
        // default address.
        activity.getSharedPreferences(RetrofitManager.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(RetrofitManager.BASE_URL, server.url("/").toString()).commit();
        Api api = activity.getApi();

        answer("{\"code\":200,\"data\":[{\"quesName\":\"鱼生活在什么中？\"}]}");
        ShowQuestionHotResp hot = api.showQuestionHot().execute().body();
        assertEquals(PATH + "showQuestionHot", request().getPath());
        assertEquals(200, hot.getCode());
        assertEquals("鱼生活在什么中？", hot.getData().get(0).getQuesName());

        String question = "{\"code\":200,\"data\":{\"quesTitle\":\"人呼吸离不开什么？\",\"quesAnswer\":\"A\","
                + "\"quesOpa\":\"A、空气\",\"quesOpb\":\"B、尿素\",\"quesOpc\":\"\",\"quesOpd\":\"\"}}";
        answer(question);
        ShowQuestionByIdResp byId = api.getQuestionById(4001).execute().body();
        assertEquals(PATH + "showQuestionById?quesId=4001", request().getPath());
        assertEquals("人呼吸离不开什么？", byId.getData().getQuesTitle());
        assertEquals("A", byId.getData().getQuesAnswer());
        assertEquals("B、尿素", byId.getData().getQuesOpb());

        answer(question);
        // A null id leaves out the quesId query parameter entirely, so the recorded path has no
        // query string at all.
        api.getQuestionById(null).execute();
        assertEquals(PATH + "showQuestionById", request().getPath());

        answer(question);
        assertEquals("A、空气", api.showQuestionNext().execute().body().getData().getQuesOpa());
        assertEquals(PATH + "showQuestionNext", request().getPath());

        answer("{\"code\":200,\"data\":[{\"quesType\":\"生活\",\"quesSubject\":\"常识\"}]}");
        ShowQuestionTypeResp type = api.showQuestionType().execute().body();
        assertEquals(PATH + "showQuestionType", request().getPath());
        assertEquals("生活", type.getData().get(0).getQuesType());
        assertEquals("常识", type.getData().get(0).getQuesSubject());
    }
}
