package com.pk.connect.models.podcasts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One radio programme of the podcasts reply; title_tn is the title in the second language.
 */
public class Podcast implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("title_tn")
    private String titleTn;
    @SerializedName("logo")
    private String logo;
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTn() {
        return titleTn;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
