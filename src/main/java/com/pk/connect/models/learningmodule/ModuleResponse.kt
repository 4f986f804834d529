/*
 * Gson model for a learning module reply: a list of video items plus module-level progress and
 * quiz fields, all nullable with null defaults.
 */
package com.pk.connect.models.learningmodule

import com.google.gson.annotations.SerializedName

/**
 * Both the data list and each of its items may be null; the last three fields are var, so they can
 * be changed after parsing.
 */
data class ModuleResponse(
    @SerializedName("data")
    val data: List<ModuleDataItem?>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("total_watched_video")
    val total_watched_video: Int? = null,
    @SerializedName("no_questions")
    var no_questions: Int? = null,
    @SerializedName("is_quiz_completed")
    var is_quiz_completed: Int? = null,
    @SerializedName("module_title")
    var module_title: String? = null
)
