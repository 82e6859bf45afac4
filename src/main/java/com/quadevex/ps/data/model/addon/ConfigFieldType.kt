/*
 * Kinds of config field; each SerializedName ties a constant to its exact upper-case JSON string
 * for Gson.
 */
package com.quadevex.ps.data.model.addon

import com.google.gson.annotations.SerializedName

enum class ConfigFieldType {
    @SerializedName("TEXT") TEXT,
    @SerializedName("SELECT") SELECT,
    @SerializedName("MULTI_SELECT") MULTI_SELECT,
    @SerializedName("TOGGLE") TOGGLE,
    @SerializedName("NUMBER") NUMBER,
}
