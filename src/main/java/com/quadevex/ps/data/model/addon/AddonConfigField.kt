/*
 * Describes one addon configuration field and converts lists of fields to and from JSON text with
 * Gson, which maps each property through its SerializedName key. The companion uses one shared
 * Gson instance for both directions: fromJson returns an empty list for null, blank or unparsable
 * input, and toJson writes a list as a JSON array.
 */
package com.quadevex.ps.data.model.addon

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * A single configuration field of an addon. This helper provides conversion of field lists
 * to/from JSON strings.
 */
data class AddonConfigField(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("type") val type: ConfigFieldType,
    @SerializedName("description") val description: String? = null,
    @SerializedName("defaultValue") val defaultValue: String? = null,
    @SerializedName("options") val options: List<ConfigOption>? = null,
    @SerializedName("urlPlaceholder") val urlPlaceholder: String? = null,
    @SerializedName("required") val required: Boolean = false,
    /** Optional numeric minimum. */
    @SerializedName("min") val min: Int? = null,
    /** Optional numeric maximum. */
    @SerializedName("max") val max: Int? = null,
) {
    companion object {
        private val gson = Gson()

        fun fromJson(json: String?): List<AddonConfigField> {
            if (json.isNullOrBlank()) return emptyList()
            return try {
                // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
                // builds AddonConfigField objects rather than generic maps.
                val type = object : TypeToken<List<AddonConfigField>>() {}.type
                gson.fromJson<List<AddonConfigField>>(json, type) ?: emptyList()
            } catch (_: Exception) {
                // Malformed JSON therefore looks the same as having no fields.
                emptyList()
            }
        }

        fun toJson(fields: List<AddonConfigField>): String = gson.toJson(fields)
    }
}
