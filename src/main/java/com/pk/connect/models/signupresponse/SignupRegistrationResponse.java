/*
 * Jackson sets the private fields from the annotated keys and skips any other key.
 */
package com.pk.connect.models.signupresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson model of the userRegistration reply: the new registration number in RESULT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupRegistrationResponse {

    /**
     * An Integer, so a reply without CODE gives null, and unboxing that into an int throws.
     */
    @JsonProperty("CODE")
    private Integer code;

    @JsonProperty("MESSAGE")
    private String message;

    @JsonProperty("RESULT")
    private SignupRegistrationResult result;

    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }

    @JsonProperty("MESSAGE")
    public String getMESSAGE() {
        return message;
    }

    @JsonProperty("RESULT")
    public SignupRegistrationResult getRESULT() {
        return result;
    }
}
