/*
 * Gson-mapped user event carrying an id, an action type, a display name, an image and a time, with
 * value equality over all five fields.
 */
package com.pk.connect.live;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class UserVideoLiveModel {
    /**
     * JSON keys here are camelCase and equal to the field names, unlike the snake_case keys in
     * UserLiveModel.
     */
    @SerializedName("userId")
    public String userId;
    @SerializedName("actionTypeLive")
    public String actionTypeLive;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userImage")
    public String userImage;
    @SerializedName("time")
    public long time;



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserVideoLiveModel that = (UserVideoLiveModel) o;
        // Any difference, even in userName or userImage alone, makes two events unequal; hashCode
        // covers the same five fields.
        return time == that.time && Objects.equals(userId, that.userId) && Objects.equals(actionTypeLive, that.actionTypeLive) && Objects.equals(userName, that.userName) && Objects.equals(userImage, that.userImage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, time, actionTypeLive, userName, userImage);
    }

    @Override
    public String toString() {
        return "UserVideoLiveModel{" +
                "userId='" + userId + '\'' +
                ", actionTypeLive='" + actionTypeLive + '\'' +
                ", userName='" + userName + '\'' +
                ", userImage='" + userImage + '\'' +
                ", time=" + time +
                '}';
    }
}
