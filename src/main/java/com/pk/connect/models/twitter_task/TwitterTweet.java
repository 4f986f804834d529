/*
 * Gson model of one tweet task, carrying task and user ids, the linked Twitter account's id, names
 * and status, the tweet id, a bearer token and the creation time, all as strings. Fields are bound
 * by their JSON keys, and setters allow building or editing instances. Any key missing from the
 * JSON leaves its field null.
 */
package com.pk.connect.models.twitter_task;

import com.google.gson.annotations.SerializedName;

public class TwitterTweet {

    @SerializedName("task_id")
    private String taskId;

    @SerializedName("task_type")
    private String taskType;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("t_userid")
    private String tUserid;

    @SerializedName("t_username")
    private String tUsername;

    @SerializedName("t_screenname")
    private String tScreenname;

    @SerializedName("t_status")
    private String tStatus;

    /**
     * Holds the tweet id as text; TwitterLike has no such field, so code that handles both task
     * kinds can read this id only from this class.
     */
    @SerializedName("t_tweetid")
    private String tTweetid;

    /**
     * Matched only under the exact key t_bearertoken; unlike TwitterLike, this class accepts no
     * trailing-space spelling, and the same holds for created_at.
     */
    @SerializedName("t_bearertoken")
    private String tBearertoken;

    @SerializedName("created_at")
    private String createdAt;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUserId() {
        return userId;
    }

    public String getTUserid() {
        return tUserid;
    }

    public String getTUsername() {
        return tUsername;
    }

    public String getTScreenname() {
        return tScreenname;
    }

    public String getTStatus() {
        return tStatus;
    }

    public String getTTweetid() {
        return tTweetid;
    }

    public String getTBearertoken() {
        return tBearertoken;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTUserid(String tUserid) {
        this.tUserid = tUserid;
    }

    public void setTUsername(String tUsername) {
        this.tUsername = tUsername;
    }

    public void setTScreenname(String tScreenname) {
        this.tScreenname = tScreenname;
    }

    public void setTStatus(String tStatus) {
        this.tStatus = tStatus;
    }

    public void setTTweetid(String tTweetid) {
        this.tTweetid = tTweetid;
    }

    public void setTBearertoken(String tBearertoken) {
        this.tBearertoken = tBearertoken;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
