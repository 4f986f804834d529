/*
 * Models a reply whose RESULT object stays an org.json JSONObject, which a private Gson
 * TypeAdapter converts in both directions by round-tripping through JSON text.
 */
package com.pk.connect.models.home

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.json.JSONObject

data class GetPendingConnectionListResponse(
    @SerializedName("CODE")
    val code: Int = 0,
    @SerializedName("MESSAGE")
    val message: String = "",
    @SerializedName("RESULT")
    @JsonAdapter(JSONObjectTypeAdapter::class)
    val result: JSONObject = JSONObject(),
    @SerializedName("STATUS")
    val status: String = ""
)

private class JSONObjectTypeAdapter : TypeAdapter<JSONObject>() {
    override fun write(out: JsonWriter, value: JSONObject?) {
        // Reparsing into a Gson tree writes the value as nested JSON, not as a quoted string.
        if (value == null) out.nullValue() else Gson().toJson(JsonParser().parse(value.toString()), out)
    }

    override fun read(reader: JsonReader): JSONObject {
        // A non-object value, including JSON null, makes the JSONObject constructor throw.
        return JSONObject(JsonParser().parse(reader).toString())
    }
}
