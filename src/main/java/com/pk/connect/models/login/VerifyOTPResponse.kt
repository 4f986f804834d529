package com.pk.connect.models.login

import com.google.gson.annotations.SerializedName

/**
 * Reply of verifyOtp for the older OTP screen; status "200" means data holds the verified user.
 */
data class VerifyOTPResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: Data = Data()
) {
    data class Data(
        @SerializedName("accessToken") val accessToken: String? = null,
        @SerializedName("user_id") val userId: String = "",
        @SerializedName("is_registered") val isRegistered: String = "",
        @SerializedName("user_name") val userName: String = ""
    )
}
