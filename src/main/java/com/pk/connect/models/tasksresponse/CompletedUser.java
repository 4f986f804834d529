package com.pk.connect.models.tasksresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A user who completed a task; the task screen shows the first two avatars.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CompletedUser implements Serializable {

    @JsonProperty("user_image")
    private String userImage;

    public String getUserImage() {
        return userImage;
    }
}
