/*
 * Maps a JSON reply whose keys are CODE, MESSAGE, RESULT, NEXT and TOTAL onto fields through
 * Jackson, with each getter and setter bound to the same upper-case key as its field. On reading,
 * keys with no matching property go to setAdditionalProperty. On writing, null fields are left
 * out, the five keys come out in the listed order, and the extra map's entries are written back as
 * top-level keys. NEXT and TOTAL are kept as strings, not numbers.
 */
package com.pk.connect.models.taskcompleted;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CODE",
        "MESSAGE",
        "RESULT",
        "NEXT",
        "TOTAL"
})
public class TaskCompletedResponse implements Serializable {

    @JsonProperty("CODE")
    private Integer code;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
    @JsonProperty("RESULT")
    private List<RESULT> rESULT = null;
    @JsonProperty("NEXT")
    private String next;
    @JsonProperty("TOTAL")
    private String tOTAL;
    // Kept out of the normal property set; the any-setter fills it and the any-getter flattens it
    // back into the object.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }

    @JsonProperty("MESSAGE")
    public String getMESSAGE() {
        return mESSAGE;
    }

    @JsonProperty("NEXT")
    public String getNEXT() {
        return next;
    }

    @JsonProperty("RESULT")
    public List<RESULT> getRESULT() {
        return rESULT;
    }

    @JsonProperty("TOTAL")
    public String getTOTAL() {
        return tOTAL;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("CODE")
    public void setCODE(Integer code) {
        this.code = code;
    }

    @JsonProperty("MESSAGE")
    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    @JsonProperty("NEXT")
    public void setNEXT(String next) {
        this.next = next;
    }

    @JsonProperty("RESULT")
    public void setRESULT(List<RESULT> rESULT) {
        this.rESULT = rESULT;
    }

    @JsonProperty("TOTAL")
    public void setTOTAL(String tOTAL) {
        this.tOTAL = tOTAL;
    }

}
