package com.pk.connect.models.profile;

import com.google.gson.annotations.SerializedName;

/** A user's profile as getProfile sends it. */
public class RESULT {
    @SerializedName("user_image")
    private String userImage;

    public String getUserImage() {
        return userImage;
    }

    @SerializedName("twitterId")
    private String twitterId;
    @SerializedName("twitterUsername")
    private String twitterUsername;

    public String getTwitterId() {
        return twitterId;
    }

    public String getTwitterUsername() {
        return twitterUsername;
    }
}
