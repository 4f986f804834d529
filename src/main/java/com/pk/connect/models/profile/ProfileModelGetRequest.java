package com.pk.connect.models.profile;

import com.google.gson.annotations.SerializedName;

/** The profile reply of getProfile, profileUpdate and updateProfile: CODE, MESSAGE and the profile. */
public class ProfileModelGetRequest {
    @SerializedName("CODE")
    private int cODE;
    @SerializedName("MESSAGE")
    private String mESSAGE;
    @SerializedName("RESULT")
    private RESULT rESULT;

    public int getCODE() {
        return cODE;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }

    public RESULT getRESULT() {
        return rESULT;
    }
}
