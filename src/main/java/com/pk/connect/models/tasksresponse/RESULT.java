/*
 * Jackson fills the fields from the snake_case keys and drops unknown ones. Every scalar comes as
 * a String, so numbers, coordinates and the completion state are parsed or compared as text.
 * CompletedUser and MediaResponse are Serializable too, which lets the nested lists travel in the
 * same extra; a class added to it must also be Serializable.
 */
package com.pk.connect.models.tasksresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * One task of a task list reply. It is handed between screens as a Serializable extra
 * ("TASK_RESPONSE", "task"). task_completed is "0" open, "1" done, "2" pending verification;
 * latitude, longitude and radius (metres) place a location task.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT implements Serializable {

    @JsonProperty("task_id")
    private String taskId;
    @JsonProperty("task_title")
    private String taskTitle;
    @JsonProperty("task_description")
    private String taskDescription;
    @JsonProperty("task_type")
    private String taskType;
    @JsonProperty("action")
    private String action;
    /**
     * Points as text, e.g. "10"; parse before adding to a total.
     */
    @JsonProperty("points")
    private String points;
    @JsonProperty("created_date")
    private String createdDate;
    @JsonProperty("end_date")
    private String endDate;
    @JsonProperty("completed_time")
    private String completedTime;
    /**
     * A String; test it with equals, since "1" and 1 are not the same value here.
     */
    @JsonProperty("task_completed")
    private String taskCompleted;
    /**
     * A count sent as text; null when the key is missing, so guard before parsing.
     */
    @JsonProperty("task_completed_user_count")
    private String taskCompletedUserCount;
    @JsonProperty("instruction_description")
    private String instructionDescription;
    @JsonProperty("instruction_video_url")
    private String instructionVideoUrl;
    /**
     * Latitude, longitude and radius all arrive as strings, e.g. radius "200" for 200 metres; each
     * must be parsed, and parsing null or blank text throws.
     */
    @JsonProperty("latitude")
    private String latitude;
    @JsonProperty("longitude")
    private String longitude;
    @JsonProperty("radius")
    private String radius;
    @JsonProperty("post_url")
    private String postUrl;
    /**
     * Two counts as text; the completed count against the total, e.g. "3" of "5", must be parsed
     * to compare.
     */
    @JsonProperty("total_survey_forms")
    private String totalSurveyForms;
    @JsonProperty("total_completed_survey_forms")
    private String totalCompletedSurveyForms;
    @JsonProperty("twitter_follow_id")
    private String twitterFollowId;
    @JsonProperty("twitter_follow_name")
    private String twitterFollowName;
    /**
     * Null when the key is missing, and may hold fewer than two users, so check size before taking
     * the first two.
     */
    @JsonProperty("completed_users")
    private List<CompletedUser> completedUsers;
    /**
     * Null when the reply has no task_media_set; each entry's media_type picks image or thumbnail.
     */
    @JsonProperty("task_media_set")
    private List<MediaResponse> taskMediaSet;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getAction() {
        return action;
    }

    public String getPoints() {
        return points;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public String getTaskCompleted() {
        return taskCompleted;
    }

    public String getTaskCompletedUserCount() {
        return taskCompletedUserCount;
    }

    public String getInstructionDescription() {
        return instructionDescription;
    }

    public String getInstructionVideoUrl() {
        return instructionVideoUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRadius() {
        return radius;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getTotalSurveyForms() {
        return totalSurveyForms;
    }

    public String getTotalCompletedSurveyForms() {
        return totalCompletedSurveyForms;
    }

    public String getTwitterFollowId() {
        return twitterFollowId;
    }

    public String getTwitterFollowName() {
        return twitterFollowName;
    }

    public List<CompletedUser> getCompletedUsers() {
        return completedUsers;
    }

    public List<MediaResponse> getTaskMediaSet() {
        return taskMediaSet;
    }
}
