/*
 * Gson model of one like task, holding task and user ids, the linked Twitter account's id, names
 * and status, a bearer token and the creation time, all as strings. Gson fills each field from its
 * JSON key, and the setters let callers build or change an instance. Any key missing from the JSON
 * leaves its field null.
 */
package com.pk.connect.models.twitter_task;

import com.google.gson.annotations.SerializedName;

public class TwitterLike {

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
     * When reading, Gson also accepts the key with a trailing space, "t_bearertoken ", so either
     * spelling fills this field; writing always uses the name without the space.
     */
    @SerializedName(value = "t_bearertoken", alternate = {"t_bearertoken "})
    private String tBearertoken;

    /**
     * The same two-spelling rule as the token applies: "created_at " is accepted on input, and
     * "created_at" is emitted on output.
     */
    @SerializedName(value = "created_at", alternate = {"created_at "})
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

    public void setTBearertoken(String tBearertoken) {
        this.tBearertoken = tBearertoken;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
