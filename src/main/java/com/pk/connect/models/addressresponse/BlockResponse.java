package com.pk.connect.models.addressresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The blocks of a district (address/block): CODE and RESULT. */
public class BlockResponse {
    @SerializedName("CODE")
    private int cODE;
    @SerializedName("RESULT")
    private List<Block> result;

    public int getCODE() {
        return cODE;
    }

    public List<Block> getResult() {
        return result;
    }
}
