package com.pk.connect.models.signupresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * RESULT of the userRegistration reply (the getter keeps the server's spelling).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupRegistrationResult {

    @JsonProperty("registeration_no")
    private String registerationNo;

    @JsonProperty("registeration_no")
    public String getRegisterationNo() {
        return registerationNo;
    }
}
