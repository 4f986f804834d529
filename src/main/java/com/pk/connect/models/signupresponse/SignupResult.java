/*
 * Jackson maps the six snake_case keys onto String fields; each getter's @JsonProperty names the
 * same key as its field, so reading and writing use one name.
 */
package com.pk.connect.models.signupresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * RESULT of the signUp reply: the user and the session token.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupResult {

    @JsonProperty("user_id")
    private String userId;

    /**
     * The key is all lower case, "accesstoken", unlike "accessToken" in the login replies; Jackson
     * matches keys exactly.
     */
    @JsonProperty("accesstoken")
    private String accesstoken;

    @JsonProperty("full_name")
    private String fullName;

    @JsonProperty("user_image")
    private String userImage;

    /**
     * district and state are kept as the raw text of the reply; nothing here resolves them to
     * names.
     */
    @JsonProperty("district")
    private String district;

    @JsonProperty("state")
    private String state;

    @JsonProperty("user_id")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("accesstoken")
    public String getAccesstoken() {
        return accesstoken;
    }

    @JsonProperty("full_name")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("user_image")
    public String getUserImage() {
        return userImage;
    }

    @JsonProperty("district")
    public String getDistrict() {
        return district;
    }

    @JsonProperty("state")
    public String getState() {
        return state;
    }
}
