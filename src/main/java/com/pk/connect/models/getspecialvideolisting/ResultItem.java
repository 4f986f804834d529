package com.pk.connect.models.getspecialvideolisting;

import com.google.gson.annotations.SerializedName;

/** One video of the leader's special video list (SpecialVideoList): its id, title, media and the caller's like state. */
public class ResultItem {
    @SerializedName("video_id")
    private String videoId;

    @SerializedName("title")
    private String title;

    @SerializedName("media_url")
    private String mediaUrl;

    @SerializedName("thumbnail")
    private String thumbnail;

    // "1" when the caller liked the video, else "0".
    @SerializedName("is_liked")
    private String isLiked;

    @SerializedName("like_count")
    private String likeCount;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getLikeCount() {
        return likeCount;
    }
}
