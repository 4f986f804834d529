package com.pk.connect.models.podcasts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The podcasts reply: CODE 200 with the programmes in RESULT.
 */
public class PodcastResponse {
    @SerializedName("CODE")
    private int code;
    @SerializedName("RESULT")
    private List<Podcast> results;

    public int getCode() {
        return code;
    }

    public List<Podcast> getResults() {
        return results;
    }
}
