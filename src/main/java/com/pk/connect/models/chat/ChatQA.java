package com.pk.connect.models.chat;

import com.google.gson.annotations.SerializedName;

/** One question of a chat category. */
public class ChatQA {

    @SerializedName("question")
    private String question;

    public String getQuestion() {
        return question;
    }
}
