package com.pk.connect.models.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Reply listing a category's questions: CODE, MESSAGE and the questions in RESULT. */
public class ChatQAResponse {

    @SerializedName("CODE")
    private int code;
    @SerializedName("MESSAGE")
    private String message;
    @SerializedName("RESULT")
    private List<ChatQA> chatQA;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ChatQA> getChatQA() {
        return chatQA;
    }
}
