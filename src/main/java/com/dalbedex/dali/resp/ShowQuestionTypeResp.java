package com.dalbedex.dali.resp;

import java.util.List;

/**
 * Answer of showQuestionType: a status code and the question types.
 */
public class ShowQuestionTypeResp {

    private int code;

    private List<ShowQuestionTypeBean> data;

    public int getCode() {
        return code;
    }

    public List<ShowQuestionTypeBean> getData() {
        return data;
    }
}
