/*
 * Jackson reads the numeric CODE and the list of Panchayat entries from the reply; other keys are
 * ignored, and if RESULT is absent the list stays null, not empty.
 */
package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Jackson model of the address/panchayat reply: a block's wards and panchayats (RESULT).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PanchayatResponse {

    @JsonProperty("CODE")
    private Integer code;

    @JsonProperty("RESULT")
    private List<Panchayat> result;

    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }

    @JsonProperty("RESULT")
    public List<Panchayat> getResult() {
        return result;
    }
}
