/*
 * Jackson model with three String totals; unknown keys are ignored and a missing one leaves null.
 */
package com.pk.connect.models.walletmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The wallet's totals in getRewardsList: expense, reward and bonus points.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WALLETDETAIL {

    /**
     * Each total is text, e.g. "40", so parse before adding them together.
     */
    @JsonProperty("expense")
    private String expense;
    @JsonProperty("reward")
    private String reward;
    @JsonProperty("bonus")
    private String bonus;

    public String getExpense() {
        return expense;
    }

    public String getReward() {
        return reward;
    }

    public String getBonus() {
        return bonus;
    }
}
