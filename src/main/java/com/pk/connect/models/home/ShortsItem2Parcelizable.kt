/*
 * Holds one short-video entry, filled from the JSON keys named in each SerializedName, and lets it
 * pass between Android components as a Parcelable. The secondary constructor and writeToParcel
 * must use the same field order: seventeen strings, then one byte for isLiked, then a boxed value
 * for isSubscribed. CREATOR rebuilds instances from a parcel through that constructor. likeCount
 * and isLiked are var, so they can be changed on an existing item.
 */
package com.pk.connect.models.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShortsItem2Parcelizable(
    @SerializedName("id") val id: String? = null,
    @SerializedName("channel_id") val channelId: String? = null,
    @SerializedName("short_title") val shortTitle: String? = null,
    @SerializedName("short_desc") val shortDesc: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("s3_url") val s3Url: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("video_thumb") val videoThumb: String? = null,
    @SerializedName("like_count") var likeCount: String? = null,
    @SerializedName("comment_count") val commentCount: String? = null,
    @SerializedName("share_count") val shareCount: String? = null,
    @SerializedName("download_count") val downloadCount: String? = null,
    @SerializedName("view_count") val viewCount: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("is_liked") var isLiked: Boolean? = null,
    @SerializedName("is_subscribed") val isSubscribed: Boolean? = null,
    @SerializedName("createdBy") val createdBy: CreatedByHome? = null
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Adding or moving a field in
     * one place without the other shifts every later read. createdBy is passed as null because
     * nothing for it is written to the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(channelId)
        parcel.writeString(shortTitle)
        parcel.writeString(shortDesc)
        parcel.writeString(imageUrl)
        parcel.writeString(s3Url)
        parcel.writeString(videoUrl)
        parcel.writeString(videoThumb)
        parcel.writeString(likeCount)
        parcel.writeString(commentCount)
        parcel.writeString(shareCount)
        parcel.writeString(downloadCount)
        parcel.writeString(viewCount)
        parcel.writeString(status)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(createdAt)
        // isLiked is stored as a single byte, so a null isLiked is written as 0 and reads back as
        // false, not null; e.g. an item with isLiked = null arrives with isLiked = false.
        parcel.writeByte(if (isLiked ?: false) 1 else 0)
        // writeValue keeps a null isSubscribed as null, unlike isLiked.
        parcel.writeValue(isSubscribed)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShortsItem2Parcelizable> {
        override fun createFromParcel(parcel: Parcel): ShortsItem2Parcelizable = ShortsItem2Parcelizable(parcel)
        override fun newArray(size: Int): Array<ShortsItem2Parcelizable?> = arrayOfNulls(size)
    }
}
