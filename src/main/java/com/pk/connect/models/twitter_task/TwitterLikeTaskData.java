/*
 * Gson model with a single liked flag, which stays false when the key is absent.
 */
package com.pk.connect.models.twitter_task;

import com.google.gson.annotations.SerializedName;

public class TwitterLikeTaskData
{

    @SerializedName("liked")
    private boolean liked;

    public boolean isLiked() {
        return liked;
    }
}
