package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

/** Stand-in for Twitter Kit's tweet model: its id and text. */
public class Tweet {
    @SerializedName("id")
    public final long id;
    @SerializedName("text")
    public final String text;

    public Tweet(long id, String text) {
        this.id = id;
        this.text = text;
    }
}
