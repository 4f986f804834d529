/*
 * Jackson fills CODE and the RESULT list straight from the reply; unknown keys are skipped rather
 * than failing, and a missing RESULT leaves the list null, so a caller iterating it must check for
 * null first.
 */
package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Jackson model of the getAddress reply listing a district's assembly constituencies (RESULT).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssemblyConstituency {

    @JsonProperty("CODE")
    private Integer code;

    @JsonProperty("RESULT")
    private List<AssemblyConstituencyResult> constituencyResult;

    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }

    @JsonProperty("RESULT")
    public List<AssemblyConstituencyResult> getConstituencyResult() {
        return constituencyResult;
    }
}
