package com.pk.connect.models.campaign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One campaign entry as sent by the server. Every value, including id, sequence, dates and colors,
 * is kept as a raw string and left to the caller to interpret.
 */
public class Campaign {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("browser")
    @Expose
    private String browser;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * sequence is text, so sorting on it directly compares characters: "10" would come before "2"
     * unless the value is parsed as a number first.
     */
    @SerializedName("sequence")
    @Expose
    private String sequence;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Colors arrive as strings in whatever format the server uses. No parsing or validation
     * happens here.
     */
    @SerializedName("tile_color")
    @Expose
    private String tileColor;
    @SerializedName("text_color")
    @Expose
    private String textColor;
    /**
     * titleTn and imageTn have getters but no setters, so only deserialization fills them.
     */
    @SerializedName("title_tn")
    @Expose
    private String titleTn;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("image_tn")
    @Expose
    private String imageTn;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The creation date stays unparsed. Any comparison or formatting must parse it first.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    /**
     * These three values are passed through unchanged. Nothing in this class reads or checks them.
     */
    @SerializedName("firebase_event")
    @Expose
    private String firebaseEvent;
    @SerializedName("lang_param_type")
    @Expose
    private String langParamType;

    @SerializedName("lang_key")
    @Expose
    private String langKey;


    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return The browser
     */
    public String getBrowser() {
        return browser;
    }

    /**
     * @param browser The browser
     */
    public void setBrowser(String browser) {
        this.browser = browser;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The sequence
     */
    public String getSequence() {
        return sequence;
    }

    /**
     * @param sequence The sequence
     */
    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The image
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return The tileColor
     */
    public String getTileColor() {
        return tileColor;
    }

    /**
     * @param tileColor The tile_color
     */
    public void setTileColor(String tileColor) {
        this.tileColor = tileColor;
    }

    /**
     * @return The textColor
     */
    public String getTextColor() {
        return textColor;
    }

    /**
     * @param textColor The text_color
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * @return The titleTn
     */
    public String getTitleTn() {
        return titleTn;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The imageTn
     */
    public String getImageTn() {
        return imageTn;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate The created_date
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return The firebaseEvent
     */
    public String getFirebaseEvent() {
        return firebaseEvent;
    }

    /**
     * @param firebaseEvent The firebase_event
     */
    public void setFirebaseEvent(String firebaseEvent) {
        this.firebaseEvent = firebaseEvent;
    }

    /**
     * @return The langParamType
     */
    public String getLangParamType() {
        return langParamType;
    }

    /**
     * @param langParamType The lang_param_type
     */
    public void setLangParamType(String langParamType) {
        this.langParamType = langParamType;
    }

    /**
     * @return The langKey
     */
    public String getLangKey() {
        return langKey;
    }

    /**
     * @param langKey The lang_key
     */
    public void setLangKey(String langKey) {
        this.langKey = langKey;
    }

}
