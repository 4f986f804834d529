package com.pk.connect.models.taskcompleted;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One entry of TaskCompletedResponse's RESULT list. No caller reads a field of it, so it holds
 * none; unknown keys are ignored as in the response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RESULT implements Serializable {
}
