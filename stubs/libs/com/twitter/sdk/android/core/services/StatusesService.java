/*
 * Has only update and retweet; Twitter Kit's StatusesService also offers timelines, show, lookup,
 * destroy and unretweet.
 */
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.Tweet;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** Stand-in for Twitter Kit's statuses service: the two calls the app makes. */
public interface StatusesService {
    @FormUrlEncoded
    @POST("statuses/update.json")
    Call<Tweet> update(@Field("status") String status, @Field("in_reply_to_status_id") Long inReplyToStatusId,
                       @Field("possibly_sensitive") Boolean possiblySensitive, @Field("lat") Double latitude,
                       @Field("long") Double longitude, @Field("place_id") String placeId,
                       @Field("display_coordinates") Boolean displayCoordinates, @Field("trim_user") Boolean trimUser,
                       @Field("media_ids") String mediaIds);

    @FormUrlEncoded
    @POST("statuses/retweet/{id}.json")
    Call<Tweet> retweet(@Path("id") Long id, @Field("trim_user") Boolean trimUser);
}
