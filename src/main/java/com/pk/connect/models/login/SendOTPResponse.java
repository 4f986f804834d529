package com.pk.connect.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of sendOtp; status "200" means the OTP was sent.
 */
public class SendOTPResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
