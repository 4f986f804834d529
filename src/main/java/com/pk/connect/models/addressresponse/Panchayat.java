package com.pk.connect.models.addressresponse;

import com.google.gson.annotations.SerializedName;

/** One ward or panchayat of a block: its id and name. */
public class Panchayat {
    @SerializedName("id")
    private String id;
    @SerializedName("ward_panchayat")
    private String wardPanchayat;

    public String getId() {
        return id;
    }

    public String getWardPanchayat() {
        return wardPanchayat;
    }
}
