/*
 * Gson wrapper whose only field carries the TwitterLike record under the key twitter_like, and is
 * null when the key is absent.
 */
package com.pk.connect.models.twitter_task;

import com.google.gson.annotations.SerializedName;

public class TwitterLikeTaskResult {

@SerializedName("twitter_like")
private TwitterLike twitterLike;

public TwitterLike getTwitterLike() {
return twitterLike;
}

public void setTwitterLike(TwitterLike twitterLike) {
this.twitterLike = twitterLike;
}

}
