/*
 * Gson fills CODE, MESSAGE and the edited comment by their JSON keys; any key the reply omits
 * leaves CODE at 0 and the other two null.
 */
package com.pk.connect.models.editcommentresponse;

import com.google.gson.annotations.SerializedName;
import com.pk.connect.models.commentresponse.CommentModel;

/**
 * The comment as edited.
 */
public class EditCommentResponse {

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
