/*
 * Gson fills CODE, MESSAGE and the posted comment from the reply; a key absent from the JSON
 * leaves CODE at 0 and the others null.
 */
package com.pk.connect.models.commentresponse;

import com.google.gson.annotations.SerializedName;

/**
 * The comment or reply just posted.
 */
public class AddCommentResponse {

    @SerializedName("CODE")
    private int cODE;
    @SerializedName("MESSAGE")
    private String mESSAGE;
    @SerializedName("RESULT")
    private CommentModel rESULT;

    public int getcODE() {
        return cODE;
    }

    public String getmESSAGE() {
        return mESSAGE;
    }

    public CommentModel getrESULT() {
        return rESULT;
    }
}
