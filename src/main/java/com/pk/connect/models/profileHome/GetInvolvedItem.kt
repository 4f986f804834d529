/*
 * Carries one entry's image, title, description, id and url, each read by Gson from its annotated
 * JSON key and left null when absent.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName

data class GetInvolvedItem(

	@SerializedName("image")
	val image: String ? = null,

	@SerializedName("description")
	val description: String ? = null,

	@SerializedName("id")
	val id: String ? = null,

	@SerializedName("title")
	val title: String ? = null,

	@SerializedName("url")
	val url: String ? = null
)
