package com.dalbedex.dali.resp;

/**
 * One question as the question server sends it.
 */
public class ShowQuestionByIdBean {

    private String quesTitle;

    private String quesAnswer;

    private String quesOpa;

    private String quesOpb;

    private String quesOpc;

    private String quesOpd;

    public String getQuesTitle() {
        return quesTitle;
    }

    public void setQuesTitle(String quesTitle) {
        this.quesTitle = quesTitle;
    }

    public String getQuesAnswer() {
        return quesAnswer;
    }

    public void setQuesAnswer(String quesAnswer) {
        this.quesAnswer = quesAnswer;
    }

    public String getQuesOpa() {
        return quesOpa;
    }

    public void setQuesOpa(String quesOpa) {
        this.quesOpa = quesOpa;
    }

    public String getQuesOpb() {
        return quesOpb;
    }

    public void setQuesOpb(String quesOpb) {
        this.quesOpb = quesOpb;
    }

    public String getQuesOpc() {
        return quesOpc;
    }

    public void setQuesOpc(String quesOpc) {
        this.quesOpc = quesOpc;
    }

    public String getQuesOpd() {
        return quesOpd;
    }

    public void setQuesOpd(String quesOpd) {
        this.quesOpd = quesOpd;
    }
}
