/*
 * Jackson fills the status CODE and the blocks list from the reply; keys not named here are
 * ignored, and an absent RESULT leaves the list null rather than empty.
 */
package com.pk.connect.models.addressresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Jackson model of the address/block reply: a district's blocks (RESULT).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BlockResponse {

    @JsonProperty("CODE")
    private Integer code;

    @JsonProperty("RESULT")
    private List<Block> result;

    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }

    @JsonProperty("RESULT")
    public List<Block> getResult() {
        return result;
    }
}
