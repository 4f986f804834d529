package com.pk.connect.models.contactuscategory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One contact-us category: its id and its name in English and in the other language. Handed to
 * ContactUsActivity as the "CATEGORY_EXTRA" extra.
 */
public class RESULT implements Serializable {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_name_tn")
    private String categoryNameTn;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNameTn() {
        return categoryNameTn;
    }

    public void setCategoryNameTn(String categoryNameTn) {
        this.categoryNameTn = categoryNameTn;
    }
}
