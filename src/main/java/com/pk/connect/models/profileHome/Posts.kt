/*
 * Gson model holding a list of records and a total_records count, which is kept as a string.
 */
package com.pk.connect.models.profileHome

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Posts(

	@field:SerializedName("records")
	val records: ArrayList<RecordsItem>? = null,

	@field:SerializedName("total_records")
	val totalRecords: String? = null
)
