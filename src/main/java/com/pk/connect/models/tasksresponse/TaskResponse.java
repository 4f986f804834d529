/*
 * Jackson model; unknown keys are skipped and RESULT holds tasksresponse.RESULT entries.
 */
package com.pk.connect.models.tasksresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The task list reply: CODE 200 with the tasks in RESULT, else MESSAGE.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResponse {

    /**
     * A primitive int: a reply without CODE leaves 0, which never matches 200.
     */
    @JsonProperty("CODE")
    private int cODE;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
    /**
     * Null when absent.
     */
    @JsonProperty("RESULT")
    private List<RESULT> rESULT;

    public int getCODE() {
        return cODE;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }

    public List<RESULT> getRESULT() {
        return rESULT;
    }
}
