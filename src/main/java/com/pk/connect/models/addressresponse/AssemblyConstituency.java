package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** The assembly constituencies of a district as getAddress sends them (state_code and district_code given). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssemblyConstituency {
    @JsonProperty("CODE")
    private int cODE;
    @JsonProperty("RESULT")
    private List<AssemblyConstituencyResult> constituencyResult;

    public int getCODE() {
        return cODE;
    }

    public List<AssemblyConstituencyResult> getConstituencyResult() {
        return constituencyResult;
    }
}
