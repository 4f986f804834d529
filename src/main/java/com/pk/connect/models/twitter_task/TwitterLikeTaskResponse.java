/*
 * Gson envelope for a like-task reply, pairing CODE and MESSAGE with a RESULT that wraps the
 * TwitterLike record; a missing CODE reads as 0 and a missing RESULT as null.
 */
package com.pk.connect.models.twitter_task;

import com.google.gson.annotations.SerializedName;

public class TwitterLikeTaskResponse {

@SerializedName("CODE")
private int code;
@SerializedName("MESSAGE")
private String message;
@SerializedName("RESULT")
private TwitterLikeTaskResult result;

public int getCODE() {
return code;
}

public void setCODE(int code) {
this.code = code;
}

public String getMESSAGE() {
return message;
}

public void setMESSAGE(String message) {
this.message = message;
}

public TwitterLikeTaskResult getRESULT() {
return result;
}

public void setRESULT(TwitterLikeTaskResult result) {
this.result = result;
}

}
