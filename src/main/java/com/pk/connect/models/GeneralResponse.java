package com.pk.connect.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a request that returns no data: CODE (200 on success) and MESSAGE.
 */
public class GeneralResponse {

    @SerializedName("CODE")
    private Long code;
    @SerializedName("MESSAGE")
    private String message;

    public Long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
