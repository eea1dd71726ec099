package com.dalbedex.dali.resp;

/**
 * One hot question as the question server lists it.
 */
public class ShowQuestionHotBean {

    private String quesName;

    public String getQuesName() {
        return quesName;
    }
}
