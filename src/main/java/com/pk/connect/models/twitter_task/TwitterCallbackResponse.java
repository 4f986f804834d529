/*
 * Gson model for a callback reply: CODE reads as 0 when its key is missing, MESSAGE and RESULT
 * stay null, and all three are exposed only through getters.
 */
package com.pk.connect.models.twitter_task;

import com.google.gson.annotations.SerializedName;

public class TwitterCallbackResponse {

    @SerializedName("CODE")
    private int code;

    @SerializedName("MESSAGE")
    private String message;

    @SerializedName("RESULT")
    private TwitterCallbackResult result;

    public int getCODE() {
        return code;
    }

    public String getMESSAGE() {
        return message;
    }

    public TwitterCallbackResult getRESULT() {
        return result;
    }
}
