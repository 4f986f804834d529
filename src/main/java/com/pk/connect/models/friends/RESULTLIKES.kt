/*
 * Holds the like entries that Gson decodes from the "likes" key.
 */
package com.pk.connect.models.friends

import com.google.gson.annotations.SerializedName

data class RESULTLIKES(

	@SerializedName("likes")
	val likes: List<LikesItem>? = null
)
