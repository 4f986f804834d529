package com.pk.connect.models.notificationlistresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One notification: its text, when it was sent, its type (which screen a tap opens) and the news
 * item or task it points at.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {

    @JsonProperty("notification_type")
    private String notificationType;
    @JsonProperty("notification_text")
    private String notificationText;
    @JsonProperty("inserted_on")
    private String insertedOn;
    @JsonProperty("news_id")
    private String newsId;
    @JsonProperty("task_id")
    private String taskId;

    public String getNotificationType() {
        return notificationType;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getInsertedOn() {
        return insertedOn;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getTaskId() {
        return taskId;
    }
}
