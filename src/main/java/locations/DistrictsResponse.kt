package locations

import com.google.gson.annotations.SerializedName

/**
 * Reply of getDistricts: a status ("200" on success) and the districts of one state.
 */
data class DistrictsResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("data")
    val data: List<District> = emptyList()
)

/**
 * One district: its name for the dropdown and the id the constituency request takes.
 */
data class District(
    @SerializedName("district_name")
    val name: String = "",
    @SerializedName("district_id")
    val id: String = ""
)
