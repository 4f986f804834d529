/*
 * Jackson fills both fields straight from the reply; unknown keys are skipped instead of failing
 * the parse, and a missing key leaves its field null.
 */
package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Jackson model of the getAddress reply listing a state's districts (RESULT).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressDistrict {

    @JsonProperty("CODE")
    private Integer code;

    @JsonProperty("RESULT")
    private List<DistrictResult> districtResult;

    /**
     * Same key as the field, so reading and writing both use CODE.
     */
    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }

    @JsonProperty("RESULT")
    public List<DistrictResult> getDistrictResult() {
        return districtResult;
    }
}
