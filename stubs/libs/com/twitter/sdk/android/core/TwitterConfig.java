package com.twitter.sdk.android.core;

import android.content.Context;

/** Stand-in for Twitter Kit's setup: the app keys Twitter.initialize hands to TwitterCore. */
public class TwitterConfig {
    final TwitterAuthConfig authConfig;

    private TwitterConfig(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    public static class Builder {
        private TwitterAuthConfig authConfig;

        /**
         * This stub ignores the context, while Twitter Kit's builder keeps its application context
         * and throws on a null one.
         */
        public Builder(Context context) {
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(authConfig);
        }
    }
}
