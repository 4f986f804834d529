/*
 * Gson model for one video entry in a learning module; every field is a nullable string defaulting
 * to null, so a missing JSON key leaves that field null.
 */
package com.pk.connect.models.learningmodule

import com.google.gson.annotations.SerializedName

/**
 * The watch flag is a string, not a boolean, so callers must compare its text.
 */
data class ModuleDataItem(
    @SerializedName("module_id")
    val moduleId: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    @SerializedName("video_title")
    val videoTitle: String? = null,
    @SerializedName("video_watch_flag")
    val videoWatchFlag: String? = null,
    @SerializedName("video_thumb")
    val videoThumb: String? = null,
    @SerializedName("video_id")
    val videoId: String? = null,
    @SerializedName("video_desc")
    val videoDesc: String? = null
)
