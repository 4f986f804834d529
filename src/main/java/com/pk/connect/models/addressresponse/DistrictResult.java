package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One district: its code and its name in English and in the second language. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistrictResult {
    @JsonProperty("district_id")
    private String districtId;
    @JsonProperty("district_name")
    private String districtName;
    @JsonProperty("district_name_tn")
    private String districtNameTn;

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictNameTn() {
        return districtNameTn;
    }
}
