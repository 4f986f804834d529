package locations

import com.google.gson.annotations.SerializedName

/**
 * Reply of getAC: a status ("200" on success) and the assembly constituencies of one district.
 */
data class AssemblyResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("data")
    val data: List<Assembly> = emptyList()
)

/**
 * One assembly constituency, listed by its name.
 */
data class Assembly(
    @SerializedName("assembly_name")
    val name: String = ""
)
