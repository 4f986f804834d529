/*
 * Gson model for a biography list response that maps the upper-case RESULT, MESSAGE and CODE keys
 * to fields, with RESULT read as a list of Parcelable RESULT entries. When a key is absent,
 * results and message stay null and code stays zero.
 */
package com.pk.connect.models.biography;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BiographyResponse {

    @SerializedName("RESULT")
    private List<RESULT> results;
    @SerializedName("MESSAGE")
    private String message;
    @SerializedName("CODE")
    private int code;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RESULT> getResults() {
        return results;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResults(List<RESULT> results) {
        this.results = results;
    }
}
