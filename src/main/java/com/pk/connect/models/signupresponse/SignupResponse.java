/*
 * Jackson reads CODE, MESSAGE and RESULT into the fields and ignores other keys; RESULT becomes a
 * SignupResult.
 */
package com.pk.connect.models.signupresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson model of the signUp (ID proof) reply: the signed-up user in RESULT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupResponse {

    @JsonProperty("CODE")
    private Integer code;

    @JsonProperty("MESSAGE")
    private String message;

    /**
     * Null when the reply has no RESULT key, so check it before reading the user.
     */
    @JsonProperty("RESULT")
    private SignupResult result;

    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }

    @JsonProperty("MESSAGE")
    public String getMESSAGE() {
        return message;
    }

    @JsonProperty("RESULT")
    public SignupResult getRESULT() {
        return result;
    }
}
