package signup

import com.google.gson.annotations.SerializedName

/**
 * Reply of newSignup: a status ("200" on success), the server's message, and the stored profile.
 */
data class SignupResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: SignupData = SignupData()
)

/**
 * The profile as the server stored it; the registration screen copies each field into its prefs.
 */
data class SignupData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("assembly_constituency")
    val assemblyConstituency: String? = null,
    @SerializedName("email")
    val email: String? = null
)
