/*
 * Carries a single post_details object, which stays null when the key is absent.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class RESULT_FEED_ID(

	@SerializedName("post_details")
	val postDetails: PostDetails? = null)
