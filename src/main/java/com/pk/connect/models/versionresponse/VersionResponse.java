/*
 * Models the top-level envelope of a version reply: a numeric CODE, a MESSAGE text and a nested
 * RESULT object that is decoded as its own class. Unknown top-level keys are kept in a side map so
 * they survive a decode and encode round trip, and null fields are omitted when the object is
 * written.
 */
package com.pk.connect.models.versionresponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CODE",
    "MESSAGE",
    "RESULT"
})
public class VersionResponse {

    // Boxed Integer, so a reply without CODE leaves it null; unboxing that null into an int throws
    // a NullPointerException.
    @JsonProperty("CODE")
    private Integer code;
    @JsonProperty("MESSAGE")
    private String message;
    // Decoded recursively with RESULT's own annotations; it is null when the key is missing or
    // holds JSON null.
    @JsonProperty("RESULT")
    private RESULT result;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }

    @JsonProperty("CODE")
    public void setCODE(Integer code) {
        this.code = code;
    }

    @JsonProperty("MESSAGE")
    public String getMESSAGE() {
        return message;
    }

    @JsonProperty("MESSAGE")
    public void setMESSAGE(String message) {
        this.message = message;
    }

    @JsonProperty("RESULT")
    public RESULT getRESULT() {
        return result;
    }

    @JsonProperty("RESULT")
    public void setRESULT(RESULT result) {
        this.result = result;
    }

    // Returns the live map of extra keys; Jackson writes its entries as top-level fields alongside
    // CODE, MESSAGE and RESULT.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
