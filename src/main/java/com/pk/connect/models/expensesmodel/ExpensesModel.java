package com.pk.connect.models.expensesmodel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import uploadmodels.UploadRequest;

/**
 * One expense item: what it was for, its amount and its attached images. It is sent inside
 * expense_file as {particular, amount, media_url}, media_url being the images' URLs joined by commas.
 */
public class ExpensesModel {
    @JsonProperty("particular")
    private String particular;
    @JsonProperty("amount")
    private String amount;
    @JsonProperty("media_url")
    private String mediaUrl;
    @JsonIgnore
    private ArrayList<UploadRequest> addedImageList = new ArrayList<>();

    public String getParticular() {
        return particular;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    @JsonIgnore
    public ArrayList<UploadRequest> getAddedImageList() {
        return addedImageList;
    }

    /** Keeps its own copy: the screen clears and reuses the list it passes. */
    public void setAddedImageList(ArrayList<UploadRequest> addedImageList) {
        this.addedImageList = new ArrayList<>(addedImageList);
    }

    /** The uploaded images' URLs joined by commas; slots without an upload are left out. */
    @JsonIgnore
    public String getCommaSeparatedImageUrlList() {
        StringBuilder urls = new StringBuilder();
        for (UploadRequest image : addedImageList) {
            if (image.getUrl() == null || image.getUrl().isEmpty()) continue;
            if (urls.length() > 0) urls.append(",");
            urls.append(image.getUrl());
        }
        return urls.toString();
    }
}
