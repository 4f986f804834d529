/*
 * One id-and-name pair of a district's block list; both stay strings as sent, a missing key leaves
 * its field null, and unknown keys are skipped.
 */
package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One block of the address/block reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Block {

    @JsonProperty("id")
    private String id;

    @JsonProperty("block")
    private String block;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("block")
    public String getBlock() {
        return block;
    }
}
