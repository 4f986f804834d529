package com.pk.connect.models.resendotpresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson model of the resendOtp reply; the OTP screen reads only its CODE.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResendOtpResponse {

    @JsonProperty("CODE")
    private Integer code;

    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }
}
