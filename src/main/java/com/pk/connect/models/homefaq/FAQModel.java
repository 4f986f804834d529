/*
 * Holds the response envelope for the FAQ list, with Jackson mapping the upper-case CODE, MESSAGE
 * and RESULT keys and writing them in that order. Keys outside these three go into
 * additionalProperties through the any-setter and are written back by the any-getter; null members
 * are left out of the output.
 */
package com.pk.connect.models.homefaq;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CODE",
        "MESSAGE",
        "RESULT"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class FAQModel {

    // A boxed Integer, so a missing CODE reads as null rather than 0, and unboxing it into an int
    // would throw NullPointerException.
    @JsonProperty("CODE")
    private Integer cODE;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
    // Stays null when RESULT is absent, and NON_NULL then leaves it out on writing; an empty JSON
    // array instead gives an empty list.
    @JsonProperty("RESULT")
    private List<FAQ> rESULT = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("CODE")
    public Integer getCODE() {
        return cODE;
    }

    @JsonProperty("CODE")
    public void setCODE(Integer cODE) {
        this.cODE = cODE;
    }

    @JsonProperty("MESSAGE")
    public String getMESSAGE() {
        return mESSAGE;
    }

    @JsonProperty("MESSAGE")
    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    @JsonProperty("RESULT")
    public List<FAQ> getRESULT() {
        return rESULT;
    }

    @JsonProperty("RESULT")
    public void setRESULT(List<FAQ> rESULT) {
        this.rESULT = rESULT;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
