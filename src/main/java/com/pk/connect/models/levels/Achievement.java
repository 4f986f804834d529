/*
 * Holds one achievement as Jackson reads and writes it: its id, name, image, type, level id,
 * reward points, description, status, unlock date, level names and an unlocked flag. Reading maps
 * each listed snake_case key onto its field, and unknown keys are stored in additionalProperties
 * rather than dropped. Writing emits the listed keys in the @JsonPropertyOrder sequence, skips
 * nulls, then adds the stored extras. Instances sit in SingleLevel's achievement list and are
 * Serializable like it.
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
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "pk_achievement_id",
        "name",
        "image",
        "type",
        "fk_level_id",
        "reward_points",
        "description",
        "eStatus",
        "unlock_date",
        "level_name",
        "level_tag_name",
        "is_unlocked"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class Achievement implements Serializable {

    @JsonProperty("pk_achievement_id")
    private String pkAchievementId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("image")
    private String image;
    @JsonProperty("type")
    private String type;
    // Ids and reward_points arrive as strings, so summing rewards, for example "50" and "25" to
    // 75, needs Integer.parseInt on each value, which fails on null or non-numeric text.
    @JsonProperty("fk_level_id")
    private String fkLevelId;
    @JsonProperty("reward_points")
    private String rewardPoints;
    @JsonProperty("description")
    private String description;
    // The explicit @JsonProperty on the field and on getEStatus/setEStatus keeps the key as
    // eStatus; without it, Jackson's default naming would derive estatus from the getter.
    @JsonProperty("eStatus")
    private String eStatus;
    // Typed Object, so it holds whatever JSON value arrives: a String for quoted text, a number,
    // null, or a Map or List for nested JSON. Callers must check the type before casting.
    @JsonProperty("unlock_date")
    private Object unlockDate;
    @JsonProperty("level_name")
    private String levelName;
    @JsonProperty("level_tag_name")
    private String levelTagName;
    // A boxed Boolean, so a missing is_unlocked reads as null, and using it directly in an if
    // condition would throw NullPointerException on unboxing.
    @JsonProperty("is_unlocked")
    private Boolean isUnlocked;
    // Every extra key read by the any-setter lands here and overwrites any earlier value under the
    // same name; getAdditionalProperties writes the map back out.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("pk_achievement_id")
    public String getPkAchievementId() {
        return pkAchievementId;
    }

    @JsonProperty("pk_achievement_id")
    public void setPkAchievementId(String pkAchievementId) {
        this.pkAchievementId = pkAchievementId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("fk_level_id")
    public String getFkLevelId() {
        return fkLevelId;
    }

    @JsonProperty("fk_level_id")
    public void setFkLevelId(String fkLevelId) {
        this.fkLevelId = fkLevelId;
    }

    @JsonProperty("reward_points")
    public String getRewardPoints() {
        return rewardPoints;
    }

    @JsonProperty("reward_points")
    public void setRewardPoints(String rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("eStatus")
    public String getEStatus() {
        return eStatus;
    }

    @JsonProperty("eStatus")
    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }

    @JsonProperty("unlock_date")
    public Object getUnlockDate() {
        return unlockDate;
    }

    @JsonProperty("unlock_date")
    public void setUnlockDate(Object unlockDate) {
        this.unlockDate = unlockDate;
    }

    @JsonProperty("level_name")
    public String getLevelName() {
        return levelName;
    }

    @JsonProperty("level_name")
    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    @JsonProperty("level_tag_name")
    public String getLevelTagName() {
        return levelTagName;
    }

    @JsonProperty("level_tag_name")
    public void setLevelTagName(String levelTagName) {
        this.levelTagName = levelTagName;
    }

    @JsonProperty("is_unlocked")
    public Boolean getIsUnlocked() {
        return isUnlocked;
    }

    @JsonProperty("is_unlocked")
    public void setIsUnlocked(Boolean isUnlocked) {
        this.isUnlocked = isUnlocked;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
