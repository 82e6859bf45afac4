/*
 * kotlinx-serializable record with a required type string; the four optional fields default to
 * null when missing from input.
 */
package com.quadevex.ps.data.model.addon

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class DebridInjectionDef(
    val type: String,
    val paramMap: Map<String, String>? = null,
    val baseConfigJson: JsonObject? = null,
    val debridEntryField: String? = null,
    val debridEntryFormat: JsonObject? = null
)
