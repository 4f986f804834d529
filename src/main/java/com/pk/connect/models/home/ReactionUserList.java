/*
 * Holds one user entry from a clicks_user_list array, decoded by Gson through the @SerializedName
 * keys, with every value, including the user id, kept as a string; it is Serializable so it can
 * travel inside a serialized RESULT.
 */
package com.pk.connect.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReactionUserList implements Serializable{

    @SerializedName("full_name")
    private String fullName;
    @SerializedName("like_type")
    private String likeType;
    /**
     * The field reads the registeration_no key exactly as spelled here; a JSON key spelled any
     * other way leaves registrationNumber null.
     */
    @SerializedName("registeration_no")
    private String registrationNumber;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_image")
    private String userImage;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

}
