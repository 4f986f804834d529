package com.pk.connect.models.chat;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the help chat: a category the user can pick, or one of its questions. enabled and
 * shouldAnimate are set by the screen for entries it adds itself (the welcome line).
 */
public class ChatEntity {

    @SerializedName("category")
    private String category;
    @SerializedName("header")
    private String header;
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("ans")
    private String ans;

    private boolean enabled = true;
    private boolean shouldAnimate = true;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getHeader() {
        return header;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getAns() {
        return ans;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isShouldAnimate() {
        return shouldAnimate;
    }

    public void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }
}
