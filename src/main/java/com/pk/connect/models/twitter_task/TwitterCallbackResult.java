package com.pk.connect.models.twitter_task;

/**
 * TwitterCallbackResponse's RESULT (Gson model). No caller reads a field of it, so it holds none.
 */
public class TwitterCallbackResult {
}
