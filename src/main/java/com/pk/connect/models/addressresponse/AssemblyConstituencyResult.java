package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One assembly constituency: its id and name. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssemblyConstituencyResult {
    @JsonProperty("constituency_id")
    private String constituencyId;
    @JsonProperty("consitituency_name")
    private String consitituencyName;

    public String getConstituencyId() {
        return constituencyId;
    }

    public String getConsitituencyName() {
        return consitituencyName;
    }
}
