/*
 * Jackson maps each key onto a String field and ignores the rest; nothing here parses or checks a
 * value, so points, ids and dates are handed on exactly as the server wrote them.
 */
package com.pk.connect.models.walletmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One wallet transaction of getRewardsList: points earned or redeemed for a task, with its status and dates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("wallet_id")
    private String walletId;
    @JsonProperty("user_id")
    private String userId;
    /**
     * Points as text, e.g. "50"; parse before summing, and expect null if the key is missing.
     */
    @JsonProperty("point")
    private String point;
    @JsonProperty("title")
    private String title;
    @JsonProperty("description")
    private String description;
    /**
     * Same key name as in tasksresponse.RESULT; null when the entry has no task_id.
     */
    @JsonProperty("task_id")
    private String taskId;
    /**
     * type and status are raw strings; this class gives them no meaning, so compare them as text.
     */
    @JsonProperty("type")
    private String type;
    @JsonProperty("status")
    private String status;
    @JsonProperty("created_date")
    private String createdDate;
    @JsonProperty("updated_date")
    private String updatedDate;

    public String getWalletId() {
        return walletId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }
}
