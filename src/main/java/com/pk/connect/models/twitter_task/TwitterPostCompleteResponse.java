/*
 * Gson envelope for a post-completion reply: a status CODE and MESSAGE, a new_unlock flag with its
 * own message, and a RESULT list. Absent keys leave these as 0, false or null.
 */
package com.pk.connect.models.twitter_task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TwitterPostCompleteResponse {

@SerializedName("CODE")
private int code;
@SerializedName("MESSAGE")
private String message;
@SerializedName("new_unlock")
private boolean newUnlock;
@SerializedName("new_unlock_message")
private String newUnlockMessage;
/**
 * Declared as List<Object>, so Gson fills it with untyped values, turning JSON objects into maps
 * and numbers into Double; it stays null when RESULT is absent.
 */
@SerializedName("RESULT")
private List<Object> result = null;

public int getCODE() {
return code;
}

public void setCODE(int code) {
this.code = code;
}

public String getMESSAGE() {
return message;
}

public void setMESSAGE(String message) {
this.message = message;
    }

public String getNewUnlockMessage() {
return newUnlockMessage;
    }

public void setNewUnlockMessage(String newUnlockMessage) {
this.newUnlockMessage = newUnlockMessage;
    }

public List<Object> getRESULT() {
return result;
    }

public void setRESULT(List<Object> result) {
this.result = result;
    }

    public boolean isNewUnlock() {
        return newUnlock;
    }

    public void setNewUnlock(boolean newUnlock) {
        this.newUnlock = newUnlock;
    }
}
