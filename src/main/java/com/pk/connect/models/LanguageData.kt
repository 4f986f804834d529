/*
 * Language entry whose Gson keys map onto renamed Kotlin properties, each defaulting to empty.
 */
package com.pk.connect.models

import com.google.gson.annotations.SerializedName

data class LanguageData(
    @SerializedName("title") val title : String = "",
    @SerializedName("lang_title") val languageName : String = "",
    @SerializedName("short_code") val langCode : String = "",

)
