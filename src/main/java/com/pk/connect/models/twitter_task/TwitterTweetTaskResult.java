/*
 * Gson wrapper whose only field carries the TwitterTweet record under the key twitter_tweet, and
 * is null when the key is absent.
 */
package com.pk.connect.models.twitter_task;

import com.google.gson.annotations.SerializedName;

public class TwitterTweetTaskResult {

@SerializedName("twitter_tweet")
private TwitterTweet twitterTweet;

public TwitterTweet getTwitterTweet() {
return twitterTweet;
}

public void setTwitterTweet(TwitterTweet twitterTweet) {
this.twitterTweet = twitterTweet;
}

}
