/*
 * Gson envelope for a tweet-task reply, pairing CODE and MESSAGE with a RESULT that wraps the
 * TwitterTweet record; a missing CODE reads as 0 and a missing RESULT as null.
 */
package com.pk.connect.models.twitter_task;

import com.google.gson.annotations.SerializedName;

public class TwitterTweetTaskResponse {

@SerializedName("CODE")
private int code;
@SerializedName("MESSAGE")
private String message;
@SerializedName("RESULT")
private TwitterTweetTaskResult result;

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

public TwitterTweetTaskResult getRESULT() {
return result;
}

public void setRESULT(TwitterTweetTaskResult result) {
this.result = result;
}

}
