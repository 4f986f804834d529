package com.pk.connect.models.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The News reply: the news items asked for (NewsDetailActivity asks for one by news_id).
 */
public class HomeModel {

    @SerializedName("CODE")
    private int cODE;
    @SerializedName("MESSAGE")
    private String mESSAGE;
    @SerializedName("RESULT")
    private List<RESULT> rESULT;

    public int getCODE() {
        return cODE;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }

    public List<RESULT> getRESULT() {
        return rESULT;
    }
}
