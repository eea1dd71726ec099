package com.dalbedex.dali.resp;

/**
 * Answer of showQuestionById and showQuestionNext: a status code (200 on success) and the question.
 */
public class ShowQuestionByIdResp {

    private int code;

    private ShowQuestionByIdBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ShowQuestionByIdBean getData() {
        return data;
    }

    public void setData(ShowQuestionByIdBean data) {
        this.data = data;
    }
}
