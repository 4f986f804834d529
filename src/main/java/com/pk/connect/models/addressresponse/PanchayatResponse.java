package com.pk.connect.models.addressresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The wards and panchayats of a block (address/panchayat): CODE and RESULT. */
public class PanchayatResponse {
    @SerializedName("CODE")
    private int cODE;
    @SerializedName("RESULT")
    private List<Panchayat> result;

    public int getCODE() {
        return cODE;
    }

    public List<Panchayat> getResult() {
        return result;
    }
}
