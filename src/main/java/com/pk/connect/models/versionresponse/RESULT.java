/*
 * Holds one decoded RESULT object of the version reply. Jackson maps the four snake_case JSON keys
 * onto String fields through the @JsonProperty annotations on the fields and accessors. Any other
 * key lands in a side map, which is written back out when the object is serialised. Null fields
 * are left out of the output, and the output keys follow the listed order.
 */
package com.pk.connect.models.versionresponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "version_name",
    "versiob_title",
    "update_type",
    "is_cur_version"
})
public class RESULT {

    @JsonProperty("version_name")
    private String versionName;
    @JsonProperty("versiob_title")
    private String versiobTitle;
    @JsonProperty("update_type")
    private String updateType;
    // Kept as a String rather than a boolean, so the flag holds exactly the text the server sent,
    // and any check against it must compare text.
    @JsonProperty("is_cur_version")
    private String is_cur_version;
    // Created up front so the any-setter can put into it from the first unknown key onward; a
    // repeated key overwrites the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("is_cur_version")
    public String getIs_cur_version() {
        return is_cur_version;
    }

    @JsonProperty("version_name")
    public String getVersionName() {
        return versionName;
    }

    @JsonProperty("version_name")
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @JsonProperty("versiob_title")
    public String getVersiobTitle() {
        return versiobTitle;
    }

    @JsonProperty("versiob_title")
    public void setVersiobTitle(String versiobTitle) {
        this.versiobTitle = versiobTitle;
    }

    @JsonProperty("update_type")
    public String getUpdateType() {
        return updateType;
    }

    @JsonProperty("update_type")
    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    // Returns the live map rather than a copy, so a caller that changes it also changes what this
    // object serialises.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("is_cur_version")
    public void setIs_cur_version(String is_cur_version) {
        this.is_cur_version = is_cur_version;
    }
}
