/*
 * One entry of a field's options list: a value, a label and a selected flag that defaults to
 * false.
 */
package com.quadevex.ps.data.model.addon

import com.google.gson.annotations.SerializedName

data class ConfigOption(
    @SerializedName("value") val value: String,
    @SerializedName("label") val label: String,
    @SerializedName("selected") val selected: Boolean = false,
)
