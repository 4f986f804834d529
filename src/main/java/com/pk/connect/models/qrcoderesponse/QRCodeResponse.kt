package com.pk.connect.models.qrcoderesponse

import com.google.gson.annotations.SerializedName

/**
 * Reply of supportPadyatra: a status ("OK" on success) and the supporter's link, id and date.
 */
data class QRCodeResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("data")
    val data: QRCodeData? = null
)

data class QRCodeData(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("unique_id")
    val uniqueId: String? = null,
    @SerializedName("register_date")
    val registerDate: String? = null
)
