package com.dalbedex.dali.resp;

/**
 * One question type and its subject.
 */
public class ShowQuestionTypeBean {

    private String quesType;

    private String quesSubject;

    public String getQuesType() {
        return quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public String getQuesSubject() {
        return quesSubject;
    }

    public void setQuesSubject(String quesSubject) {
        this.quesSubject = quesSubject;
    }
}
