/*
 * Plain serializable value holder for one question record: an id, type, subject, title, answer,
 * the four text fields quesOpa to quesOpd, an analysis and a status. Accessors read and write the
 * fields directly, with no checks or conversion, so any value, including null, is stored as given.
 * toString renders every field for logging.
 */
package com.dalbedex.dali.ui.vo;

import java.io.Serializable;

public class DatiQuestion implements Serializable {

    /**
     * Fixed at 1, so serialized copies stay readable while this value is unchanged; changing it
     * makes older serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so the id is null until set rather than defaulting to 0 like a primitive int
     * would.
     */
    private Integer id;

    private String quesType;

    private String quesSubject;

    private String quesTitle;

    private String quesAnswer;

    private String quesOpa;

    private String quesOpb;

    private String quesOpc;

    private String quesOpd;

    private String quesAnalysis;

    /**
     * Kept as free text; nothing here limits which values are allowed.
     */
    private String status;

    public Integer getId() {
        return id;
    }

    /**
     * Stores the argument as is; passing null clears the id.
     */
    public void setId(Integer id) {
        this.id = id;
    }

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

    public String getQuesAnalysis() {
        return quesAnalysis;
    }

    public void setQuesAnalysis(String quesAnalysis) {
        this.quesAnalysis = quesAnalysis;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes but id is not, so a null title prints
        // quesTitle='null', which looks the same as the literal text "null".
        return "DatiQuestion{" +
                "id=" + id +
                ", quesType='" + quesType + '\'' +
                ", quesSubject='" + quesSubject + '\'' +
                ", quesTitle='" + quesTitle + '\'' +
                ", quesAnswer='" + quesAnswer + '\'' +
                ", quesOpa='" + quesOpa + '\'' +
                ", quesOpb='" + quesOpb + '\'' +
                ", quesOpc='" + quesOpc + '\'' +
                ", quesOpd='" + quesOpd + '\'' +
                ", quesAnalysis='" + quesAnalysis + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
