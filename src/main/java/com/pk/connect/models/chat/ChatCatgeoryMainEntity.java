package com.pk.connect.models.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Reply of chatCategory and chatSubCategory: CODE, MESSAGE and the entries in RESULT. */
public class ChatCatgeoryMainEntity {

    @SerializedName("CODE")
    private int code;
    @SerializedName("MESSAGE")
    private String message;
    @SerializedName("RESULT")
    private List<ChatEntity> result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ChatEntity> getResult() {
        return result;
    }
}
