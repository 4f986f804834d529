package com.pk.connect.models.rewards;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The daily reward reply (Jackson): CODE 200 when a reward was given, and the day of the run it
 * was given for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardsResponse {

    @JsonProperty("CODE")
    private int cODE;
    @JsonProperty("RESULT")
    private Result result;

    public int getcODE() {
        return cODE;
    }

    public Result getResult() {
        return result;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Result {

        @JsonProperty("reward_day")
        private int rewardDay;

        public int getRewardDay() {
            return rewardDay;
        }
    }
}
