/*
 * Every parameter has a default, so Kotlin adds a no-argument constructor, which Gson uses; a key
 * the reply omits keeps its default.
 */
package com.pk.connect.models.login

import com.google.gson.annotations.SerializedName

/**
 * Reply of mobileVerify; status "200" means data holds the signed-in user.
 */
data class VerifyMobileWithoutOTPResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: Data = Data()
) {
    /**
     * Unlike VerifyOTPResponse.Data, accessToken here is non-null.
     */
    data class Data(
        @SerializedName("accessToken") val accessToken: String = "",
        @SerializedName("user_id") val userId: String = "",
        @SerializedName("is_registered") val isRegistered: String = "",
        @SerializedName("user_name") val userName: String = ""
    )
}
