/*
 * Holds one FAQ entry that Jackson reads and writes, with two named properties plus a map that
 * collects any other keys. On reading, the @JsonAnySetter receives each unrecognized key instead
 * of ignoreUnknown dropping it. On writing, the @JsonAnyGetter puts those entries back out as
 * top-level properties after the two ordered ones, and null fields are left out.
 */
package com.pk.connect.models.homefaq;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "faq_title",
        "faq_description"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class FAQ {

    @JsonProperty("faq_title")
    private String faqTitle;
    @JsonProperty("faq_description")
    private String faqDescription;
    // A HashMap, so the extra keys come back out in no fixed order, and a repeated key keeps only
    // its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("faq_title")
    public String getFaqTitle() {
        return faqTitle;
    }

    @JsonProperty("faq_title")
    public void setFaqTitle(String faqTitle) {
        this.faqTitle = faqTitle;
    }

    @JsonProperty("faq_description")
    public String getFaqDescription() {
        return faqDescription;
    }

    @JsonProperty("faq_description")
    public void setFaqDescription(String faqDescription) {
        this.faqDescription = faqDescription;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
