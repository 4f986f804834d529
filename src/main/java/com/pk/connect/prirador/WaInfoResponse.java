package com.pk.connect.prirador;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the WhatsApp sign-in service's getWAInfo: the mobile number behind a WhatsApp id.
 */
public class WaInfoResponse {

    @SerializedName("mobile")
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
