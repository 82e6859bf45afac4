package com.quadevex.ps.data.model.addon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "quadevex_bundle" maps to quadevexBundle; other keys match property names.
 */
@Serializable
data class QuadevexBundle(
    @SerialName("quadevex_bundle") val quadevexBundle: Boolean,
    val version: Int,
    val bundleId: String,
    val name: String,
    val description: String,
    val addons: List<BundleAddonDef>
)
