package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** The districts of a state as getAddress sends them (state_code given): CODE and RESULT. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressDistrict {
    @JsonProperty("CODE")
    private int cODE;
    @JsonProperty("RESULT")
    private List<DistrictResult> districtResult;

    public int getCODE() {
        return cODE;
    }

    public List<DistrictResult> getDistrictResult() {
        return districtResult;
    }
}
