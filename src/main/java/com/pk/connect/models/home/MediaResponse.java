package com.pk.connect.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a news item's content_media_set: media_type "1" is an image, anything else a video
 * (media_thumb is then its thumbnail).
 */
public class MediaResponse implements Serializable {
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("media_url")
    private String mediaUrl;
    @SerializedName("media_thumb")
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
