package com.pk.connect.models.getspecialvideolisting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The reply of SpecialVideoList: the videos, newest first. */
public class SpecialVideoListingResponse {
    @SerializedName("result")
    private List<ResultItem> result;

    public List<ResultItem> getResult() {
        return result;
    }
}
