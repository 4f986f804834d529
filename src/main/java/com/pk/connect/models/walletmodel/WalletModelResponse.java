/*
 * Maps the wallet JSON reply onto fields through Jackson, using the upper-case keys CODE, MESSAGE,
 * RESULT, USERINFO, WALLET_DETAIL and COUNT and the lower-case keys total_wallet_amount, levels
 * and achievement. USERINFO and WALLET_DETAIL hold the types that UserDataModel's constructor
 * takes, and each RESULT entry is the input that ResultDataModel.setDate expects. Keys with no
 * matching property are collected by setAdditionalProperty and written back out as top-level keys,
 * and null fields are left out when writing.
 */
package com.pk.connect.models.walletmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.pk.connect.models.levels.Achievement;
import com.pk.connect.models.levels.SingleLevel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only the six upper-case keys have a fixed output order; the lower-case keys follow in Jackson's
 * default order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CODE",
        "MESSAGE",
        "RESULT",
        "USERINFO",
        "WALLET_DETAIL",
        "COUNT"
})
public class WalletModelResponse {

    @JsonProperty("CODE")
    private Integer code;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
    @JsonProperty("RESULT")
    private List<RESULT> rESULT = null;
    @JsonProperty("USERINFO")
    private USERINFO uSERINFO;
    @JsonProperty("WALLET_DETAIL")
    private WALLETDETAIL wALLETDETAIL;
    // COUNT is numeric here, unlike TOTAL in the task reply, which is a string.
    @JsonProperty("COUNT")
    private Integer cOUNT;
    // The wallet total is kept as a string and is never parsed in this class.
    @JsonProperty("total_wallet_amount")
    private String mTotalWalletAmount;

    // Not bound as a property itself; it holds the keys the any-setter receives.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // levels and achievement stay null, not empty, when the reply lacks them.
    @JsonProperty("levels")
    private List<SingleLevel> levels = null;

    @JsonProperty("achievement")
    public List<Achievement> getAchievement() {
        return achievement;
    }

    @JsonProperty("achievement")
    public void setAchievement(List<Achievement> achievement) {
        this.achievement = achievement;
    }

    // Declared after its accessors; Jackson binds by the annotations, so the position has no
    // effect.
    @JsonProperty("achievement")
    private List<Achievement> achievement = null;


    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("CODE")
    public Integer getCODE() {
        return code;
    }

    @JsonProperty("COUNT")
    public Integer getCOUNT() {
        return cOUNT;
    }

    @JsonProperty("levels")
    public List<SingleLevel> getLevels() {
        return levels;
    }

    @JsonProperty("MESSAGE")
    public String getMESSAGE() {
        return mESSAGE;
    }

    @JsonProperty("RESULT")
    public List<RESULT> getRESULT() {
        return rESULT;
    }

    @JsonProperty("total_wallet_amount")
    public String getTotalWalletAmount() {
        return mTotalWalletAmount;
    }

    @JsonProperty("USERINFO")
    public USERINFO getUSERINFO() {
        return uSERINFO;
    }

    @JsonProperty("WALLET_DETAIL")
    public WALLETDETAIL getWALLETDETAIL() {
        return wALLETDETAIL;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("CODE")
    public void setCODE(Integer code) {
        this.code = code;
    }

    @JsonProperty("COUNT")
    public void setCOUNT(Integer cOUNT) {
        this.cOUNT = cOUNT;
    }

    @JsonProperty("levels")
    public void setLevels(List<SingleLevel> levels) {
        this.levels = levels;
    }

    @JsonProperty("MESSAGE")
    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    @JsonProperty("RESULT")
    public void setRESULT(List<RESULT> rESULT) {
        this.rESULT = rESULT;
    }

    @JsonProperty("total_wallet_amount")
    public void setTotalWalletAmount(String mTotalWalletAmount) {
        this.mTotalWalletAmount = mTotalWalletAmount;
    }

    @JsonProperty("USERINFO")
    public void setUSERINFO(USERINFO uSERINFO) {
        this.uSERINFO = uSERINFO;
    }

    @JsonProperty("WALLET_DETAIL")
    public void setWALLETDETAIL(WALLETDETAIL wALLETDETAIL) {
        this.wALLETDETAIL = wALLETDETAIL;
    }

}
