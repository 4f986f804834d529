/*
 * Jackson model for task media, separate from the Gson home.MediaResponse, whose video type is "2"
 * rather than "3".
 */
package com.pk.connect.models.tasksresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A task's media: media_type "1" is an image (media_url shown), "3" a video (media_thumb shown).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaResponse implements Serializable {

    /**
     * A string, so compare it with "1" or "3" as text; a missing key gives null.
     */
    @JsonProperty("media_type")
    private String mediaType;
    @JsonProperty("media_url")
    private String mediaUrl;
    @JsonProperty("media_thumb")
    private String mediaThumb;

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMediaThumb() {
        return mediaThumb;
    }
}
