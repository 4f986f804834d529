/*
 * Holds one level record as Jackson reads and writes it, along with its nested achievements and a
 * local expansion flag. Jackson fills the annotated fields from the JSON keys, routes any
 * unrecognized key into additionalProperties, and on writing follows the @JsonPropertyOrder list,
 * leaving out nulls and adding the extras at the end. Point ranges, reward values and ids stay
 * strings, while the redeem status is an Integer and the unlocked and claimed flags are Booleans,
 * so each needs its own null check. isExpanded is local state that Jackson never reads or writes.
 */
package com.pk.connect.models.levels;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "level_tag_name",
        "pk_level_id",
        "name",
        "start_point",
        "end_point",
        "free_reward_points",
        "incentive",
        "image",
        "description",
        "description_tn",
        "user_level_id",
        "unlock_date",
        "incentive_redeem_status",
        "can_redeem",
        "achievement",
        "is_unlocked",
        "is_reward_claimed"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleLevel implements Serializable {

    @JsonProperty("level_tag_name")
    private String levelTagName;
    @JsonProperty("pk_level_id")
    private String pkLevelId;
    @JsonProperty("name")
    private String name;

    // name_tn is not in @JsonPropertyOrder, so on writing Jackson places it after all the listed
    // properties rather than next to name.
    @JsonProperty("name_tn")
    private String nameTn;
    // start_point and end_point are strings, so comparing a score with them, say 120 against "100"
    // and "199", needs both parsed to ints first; null or non-digit text makes Integer.parseInt
    // throw.
    @JsonProperty("start_point")
    private String startPoint;
    @JsonProperty("end_point")
    private String endPoint;
    @JsonProperty("free_reward_points")
    private String freeRewardPoints;
    @JsonProperty("incentive")
    private String incentive;
    @JsonProperty("image")
    private String image;
    @JsonProperty("description")
    private String description;
    @JsonProperty("description_tn")
    private String description_tn;
    @JsonProperty("user_level_id")
    private String userLevelId;
    @JsonProperty("unlock_date")
    private String unlockDate;

    // A boxed Integer, unlike the string-typed can_redeem next to it, so a missing
    // incentive_redeem_status reads as null and unboxing it to an int would throw.
    @JsonProperty("incentive_redeem_status")
    private Integer incentiveRedeemStatus;

    @JsonProperty("can_redeem")
    private String canRedeem;
    // Null until Jackson sets it from an achievement array, and the getter returns the stored list
    // itself, so edits to that list change this level.
    @JsonProperty("achievement")
    private List<Achievement> achievement = null;
    @JsonProperty("is_unlocked")
    private Boolean isUnlocked;
    // The JSON key is is_reward_claimed while the field and accessors say claimed; like
    // isUnlocked, it is a boxed Boolean that reads null when the key is absent.
    @JsonProperty("is_reward_claimed")
    private Boolean isClaimed;

    // @JsonIgnore keeps this out of both reading and writing, so a newly deserialized level starts
    // collapsed at false; the field is not transient, so Java serialization does carry it.
    @JsonIgnore
    private boolean isExpanded = false;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Static constants are not instance state, so Jackson and Java serialization both skip them;
    // the two values, 1 and 2, are distinct int codes.
    public static final int LEFT_SIDE_LEVEL = 1;
    public static final int RIGHT_SIDE_LEVEL = 2;

    @JsonProperty("level_tag_name")
    public String getLevelTagName() {
        return levelTagName;
    }

    @JsonProperty("level_tag_name")
    public void setLevelTagName(String levelTagName) {
        this.levelTagName = levelTagName;
    }

    @JsonProperty("pk_level_id")
    public String getPkLevelId() {
        return pkLevelId;
    }

    @JsonProperty("pk_level_id")
    public void setPkLevelId(String pkLevelId) {
        this.pkLevelId = pkLevelId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("name_tn")
    public String getNameTn() {
        return nameTn;
    }

    @JsonProperty("name_tn")
    public void setNameTn(String nameTn) {
        this.nameTn = nameTn;
    }

    @JsonProperty("start_point")
    public String getStartPoint() {
        return startPoint;
    }

    @JsonProperty("start_point")
    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    @JsonProperty("end_point")
    public String getEndPoint() {
        return endPoint;
    }

    @JsonProperty("end_point")
    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    @JsonProperty("free_reward_points")
    public String getFreeRewardPoints() {
        return freeRewardPoints;
    }

    @JsonProperty("free_reward_points")
    public void setFreeRewardPoints(String freeRewardPoints) {
        this.freeRewardPoints = freeRewardPoints;
    }

    @JsonProperty("incentive")
    public String getIncentive() {
        return incentive;
    }

    @JsonProperty("incentive")
    public void setIncentive(String incentive) {
        this.incentive = incentive;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("description_tn")
    public String getDescription_tn() {
        return description_tn;
    }

    @JsonProperty("description_tn")
    public void setDescription_tn(String description_tn) {
        this.description_tn = description_tn;
    }

    @JsonProperty("user_level_id")
    public String getUserLevelId() {
        return userLevelId;
    }

    @JsonProperty("user_level_id")
    public void setUserLevelId(String userLevelId) {
        this.userLevelId = userLevelId;
    }

    @JsonProperty("unlock_date")
    public String getUnlockDate() {
        return unlockDate;
    }

    @JsonProperty("unlock_date")
    public void setUnlockDate(String unlockDate) {
        this.unlockDate = unlockDate;
    }

    @JsonProperty("incentive_redeem_status")
    public Integer getIncentiveRedeemStatus() {
        return incentiveRedeemStatus;
    }

    @JsonProperty("incentive_redeem_status")
    public void setIncentiveRedeemStatus(Integer incentiveRedeemStatus) {
        this.incentiveRedeemStatus = incentiveRedeemStatus;
    }

    @JsonProperty("can_redeem")
    public String getCanRedeem() {
        return canRedeem;
    }

    @JsonProperty("can_redeem")
    public void setCanRedeem(String canRedeem) {
        this.canRedeem = canRedeem;
    }

    @JsonProperty("achievement")
    public List<Achievement> getAchievement() {
        return achievement;
    }

    @JsonProperty("achievement")
    public void setAchievement(List<Achievement> achievement) {
        this.achievement = achievement;
    }

    @JsonProperty("is_unlocked")
    public Boolean getIsUnlocked() {
        return isUnlocked;
    }

    @JsonProperty("is_unlocked")
    public void setIsUnlocked(Boolean isUnlocked) {
        this.isUnlocked = isUnlocked;
    }

    @JsonProperty("is_reward_claimed")
    public Boolean getIsClaimed() {
        return isClaimed;
    }

    @JsonProperty("is_reward_claimed")
    public void setIsClaimed(Boolean isClaimed) {
        this.isClaimed = isClaimed;
    }

    // The accessors are ignored too, so Jackson's isExpanded/setExpanded naming cannot bring the
    // flag back into the JSON as an expanded property.
    @JsonIgnore
    public boolean isExpanded() {
        return isExpanded;
    }

    @JsonIgnore
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Any key not matched by a @JsonProperty lands here through put, which replaces an earlier
    // value of the same name; the any-getter writes them all back out.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
