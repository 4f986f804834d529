/*
 * Gson-mapped user live event with a user id, a time and a type, with value equality over all
 * three fields.
 */
package com.pk.connect.live;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserLiveModel {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("time")
    public long time;
    /**
     * The JSON key "type" fills actionTypeLive, unlike UserVideoLiveModel, whose key matches the
     * field name.
     */
    @SerializedName("type")
    public String actionTypeLive;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserLiveModel that = (UserLiveModel) o;
        // Equal only when time, userId and actionTypeLive all match; hashCode uses the same three
        // fields.
        return time == that.time && Objects.equals(userId, that.userId) && Objects.equals(actionTypeLive, that.actionTypeLive);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, time, actionTypeLive);
    }

    @Override
    public String toString() {
        return "UserLiveModel{" +
                "userId='" + userId + '\'' +
                ", time=" + time +
                ", actionTypeLive='" + actionTypeLive + '\'' +
                '}';
    }
}
