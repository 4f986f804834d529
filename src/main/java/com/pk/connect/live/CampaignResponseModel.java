/*
 * Gson-mapped pair of a user_id string and a long time value.
 */
package com.pk.connect.live;

import com.google.gson.annotations.SerializedName;

public class CampaignResponseModel {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("time")
    public long time;
}
