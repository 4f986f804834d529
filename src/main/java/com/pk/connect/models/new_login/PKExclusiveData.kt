/*
 * Mutable record of one channel's profile, description, counts, flags and media list.
 */
package com.pk.connect.models.new_login

import java.util.ArrayList

/**
 * Counts are strings; every field may be null.
 */
data class PKExclusiveData(var channel_id: String? = null,var comments_count: String? = null,var description: String? = null,var followers_count: String? = null,var is_followed: String? = null,var is_liked: String? = null,var likes_count: String? = null,var media: ArrayList<Media>? = null,var profile_image: String? = null,var profile_title: String? = null)
