package com.pk.connect.live;

import com.google.gson.annotations.SerializedName;

/**
 * A like sent during a live session: who and when (UTC milliseconds).
 */
public class LikesLiveModel {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("time")
    public long time;
}
