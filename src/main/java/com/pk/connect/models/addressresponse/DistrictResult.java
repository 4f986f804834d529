/*
 * One district with its id and two names; Jackson binds each by its JSON key and skips any others.
 */
package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One district of the getAddress reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DistrictResult {

    @JsonProperty("district_id")
    private String districtId;

    @JsonProperty("district_name")
    private String districtName;

    /**
     * The district's name in the other language, read from district_name_tn; null when the reply
     * omits it.
     */
    @JsonProperty("district_name_tn")
    private String districtNameTn;

    @JsonProperty("district_id")
    public String getDistrictId() {
        return districtId;
    }

    @JsonProperty("district_name")
    public String getDistrictName() {
        return districtName;
    }

    @JsonProperty("district_name_tn")
    public String getDistrictNameTn() {
        return districtNameTn;
    }
}
