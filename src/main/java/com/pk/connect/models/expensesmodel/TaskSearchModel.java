/*
 * Jackson binds CODE, MESSAGE and the list of RESULT tasks by their keys and ignores any other
 * key; a missing CODE stays 0 and a missing list stays null.
 */
package com.pk.connect.models.expensesmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** The reply of offlineTaskNames: CODE, MESSAGE and the matching tasks. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSearchModel {
    @JsonProperty("CODE")
    private int cODE;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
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
