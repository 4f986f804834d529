package com.pk.connect.models.commentresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a news item's comments (each with its replies).
 */
public class CommentResponse {

    @SerializedName("CODE")
    private int cODE;
    @SerializedName("MESSAGE")
    private String mESSAGE;
    /** Cursor of the next page; -1 when there is none. */
    @SerializedName("NEXT")
    private int next;
    @SerializedName("RESULT")
    private List<CommentModel> rESULT;

    public int getcODE() {
        return cODE;
    }

    public String getmESSAGE() {
        return mESSAGE;
    }

    public int getNext() {
        return next;
    }

    public List<CommentModel> getrESULT() {
        return rESULT;
    }
}
