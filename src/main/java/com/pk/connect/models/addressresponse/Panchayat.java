/*
 * Pairs an id with the name under ward_panchayat, both kept as strings; Jackson ignores unknown
 * keys and leaves a missing one null.
 */
package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One ward or panchayat of the address/panchayat reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Panchayat {

    @JsonProperty("id")
    private String id;

    @JsonProperty("ward_panchayat")
    private String wardPanchayat;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("ward_panchayat")
    public String getWardPanchayat() {
        return wardPanchayat;
    }
}
