/*
 * Binds one constituency entry; the id is kept as the string sent, and unknown keys are skipped.
 */
package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One assembly constituency of the getAddress reply (the getter keeps the server's spelling).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssemblyConstituencyResult {

    @JsonProperty("constituency_id")
    private String constituencyId;

    /**
     * The JSON key is spelled consitituency_name, so this annotation must keep that spelling or
     * the name stays null.
     */
    @JsonProperty("consitituency_name")
    private String consitituencyName;

    @JsonProperty("constituency_id")
    public String getConstituencyId() {
        return constituencyId;
    }

    @JsonProperty("consitituency_name")
    public String getConsitituencyName() {
        return consitituencyName;
    }
}
