/*
 * Holds one campaign record as Gson maps it from JSON. Each of the twelve string keys fills its
 * own private field. The fields are read and written through plain getters and setters, with no
 * checks or defaults.
 */
package com.pk.connect.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Campaign {

    @SerializedName("browser")
    @Expose
    private String browser;
    @SerializedName("firebase_event")
    @Expose
    private String firebaseEvent;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * image_tn, message_tn and title_tn are separate JSON keys with their own fields. Nothing in
     * this class falls back from one of a pair to the other, so a caller that wants a fallback
     * must pick the value itself.
     */
    @SerializedName("image_tn")
    @Expose
    private String imageTn;
    @SerializedName("lang_key")
    @Expose
    private String langKey;
    @SerializedName("lang_param_type")
    @Expose
    private String langParamType;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("message_tn")
    @Expose
    private String messageTn;
    @SerializedName("short_image")
    @Expose
    private String shortImage;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("title_tn")
    @Expose
    private String titleTn;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Getters return the stored value as is, so any key missing from the JSON comes back as null.
     */
    public String getBrowser() {
        return browser;
    }

    public String getFirebaseEvent() {
        return firebaseEvent;
    }

    public String getImage() {
        return image;
    }

    public String getImageTn() {
        return imageTn;
    }

    public String getLangKey() {
        return langKey;
    }

    public String getLangParamType() {
        return langParamType;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageTn() {
        return messageTn;
    }

    public String getShortImage() {
        return shortImage;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTn() {
        return titleTn;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters store the argument without validation, and null is accepted.
     */
    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setFirebaseEvent(String firebaseEvent) {
        this.firebaseEvent = firebaseEvent;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageTn(String imageTn) {
        this.imageTn = imageTn;
    }

    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

    public void setLangParamType(String langParamType) {
        this.langParamType = langParamType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageTn(String messageTn) {
        this.messageTn = messageTn;
    }

    public void setShortImage(String shortImage) {
        this.shortImage = shortImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTn(String titleTn) {
        this.titleTn = titleTn;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
