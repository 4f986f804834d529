/*
 * One task id and title that Jackson reads from the reply, skipping unknown keys; both stay
 * strings, and a missing key leaves its field null.
 */
package com.pk.connect.models.expensesmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A task an expense can be filed under (offlineTaskNames). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT {
    @JsonProperty("task_id")
    private String taskId;
    @JsonProperty("task_title")
    private String taskTitle;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }
}
