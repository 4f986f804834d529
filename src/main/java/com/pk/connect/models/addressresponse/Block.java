package com.pk.connect.models.addressresponse;

import com.google.gson.annotations.SerializedName;

/** One block of a district: its id and name. */
public class Block {
    @SerializedName("id")
    private String id;
    @SerializedName("block")
    private String block;

    public String getId() {
        return id;
    }

    public String getBlock() {
        return block;
    }
}
