/*
 * Jackson model for a terms-acceptance payload carrying version, acceptance status and
 * completed-task values, all held as strings. The named fields map to fixed JSON keys through
 * @JsonProperty. Any other key read during deserialization goes into additionalProperties through
 * the any-setter and is written back out by the any-getter, so unrecognised data survives a
 * read-then-write round trip.
 */
package com.pk.connect.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null named fields are left out on output, and the three named keys are written in the listed
 * order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "version",
    "term_accept_status",
    "completed_task"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class TermsConditionsModel {

    @JsonProperty("version")
    private String version;
    @JsonProperty("term_accept_status")
    private String termAcceptStatus;
    @JsonProperty("completed_task")
    private String totalTaskComplete;
    // Not serialized as a property of its own. Its entries are flattened into the top-level JSON
    // object by the any-getter instead of being nested under a key.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The version
     */
    @JsonProperty("version")
    public String getVersion() {
        return version;
    }

    /**
     * 
     * @param version
     *     The version
     */
    @JsonProperty("version")
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 
     * @return
     *     The termAcceptStatus
     */
    @JsonProperty("term_accept_status")
    public String getTermAcceptStatus() {
        return termAcceptStatus;
    }

    /**
     * 
     * @param termAcceptStatus
     *     The term_accept_status
     */
    @JsonProperty("term_accept_status")
    public void setTermAcceptStatus(String termAcceptStatus) {
        this.termAcceptStatus = termAcceptStatus;
    }

    /**
     * 
     * @return
     *     The totalTaskComplete
     */
    @JsonProperty("completed_task")
    public String getTotalTaskComplete() {
        return totalTaskComplete;
    }

    /**
     * 
     * @param totalTaskComplete
     *     The completed_task
     */
    @JsonProperty("completed_task")
    public void setTotalTaskComplete(String totalTaskComplete) {
        this.totalTaskComplete = totalTaskComplete;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A later value for the same key replaces the earlier one. Nested JSON arrives as whatever
        // structure Jackson builds for an Object target, such as maps or lists.
        this.additionalProperties.put(name, value);
    }

}
