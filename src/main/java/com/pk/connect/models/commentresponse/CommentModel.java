/*
 * Gson model for a threaded comment. Each comment carries author details, text, timestamp, like
 * state and a nested list of replies of the same type, so a whole thread deserializes as a tree.
 * The like state is stored as its wire string, and isLiked and setLiked read and write that same
 * field as a boolean using the values "like" and "dislike".
 */
package com.pk.connect.models.commentresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentModel {

    /**
     * Replies arrive under the JSON key "comments" and the list is null when that key is absent.
     * Each reply may hold further replies of its own.
     */
    @SerializedName("comments")
    private List<CommentModel> subCommentList;

    @SerializedName("comment_id")
    private String commentId;
    /**
     * The wire key is spelled "registeration_no", so renaming this annotation to match the field
     * name would stop the value from mapping.
     */
    @SerializedName("registeration_no")
    private String registrationNo;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_comment")
    private String userComment;
    @SerializedName("submitted_timestamp")
    private String submittedTimeStamp;

    @SerializedName("user_image")
    private String userImage;

    @SerializedName("parent_id")
    private String parentCommentId;

    /**
     * Raw is_like string. Only a case-insensitive "like" counts as liked, so null, empty or any
     * other value reads as not liked.
     */
    @SerializedName("is_like")
    private String isLiked;

    @SerializedName("like_type")
    private String likeType;

    @SerializedName("full_name")
    private String full_name;

    @SerializedName("is_profile_verified")
    private String isProfileVerified;

    public List<CommentModel> getSubCommentList() {
        return subCommentList;
    }

    public String getCommentId() {
        return commentId;
    }

    /**
     * 
     * @return
     *     The registerationNo
     */
    public String getRegistrationNo() {
        return registrationNo;
    }

    /**
     * 
     * @return
     *     The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 
     * @return
     *     The userComment
     */
    public String getUserComment() {
        return userComment;
    }

    /**
     * 
     * @return
     *     The submittedTimestamp
     */
    public String getSubmittedTimeStamp() {
        return submittedTimeStamp;
    }

    /**
     * 
     * @return
     *     The userImage
     */
    public String getUserImage() {
        return userImage;
    }

    /**
     * 
     * @return
     *     The parentId
     */
    public String getParentCommentId() {
        return parentCommentId;
    }

    /**
     * Calling equalsIgnoreCase on the constant avoids a NullPointerException when is_like was
     * missing from the JSON.
     */
    public boolean isLiked() {
        return "like".equalsIgnoreCase(isLiked);
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getIsProfileVerified() {
        return isProfileVerified;
    }


    public void setSubCommentList(List<CommentModel> subCommentList) {
        this.subCommentList = subCommentList;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setRegistrationNo(String registerationNo) {
        this.registrationNo = registerationNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setSubmittedTimeStamp(String submittedTimeStamp) {
        this.submittedTimeStamp = submittedTimeStamp;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setParentCommentId(String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    /**
     * Stores the wire form rather than a boolean, so a later isLiked() returns the value passed
     * here. Passing false stores "dislike", not null.
     */
    public void setLiked(boolean liked) {
        this.isLiked = (liked ? "like" : "dislike");
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setIsProfileVerified(String isProfileVerified) {
        this.isProfileVerified = isProfileVerified;
    }
}
