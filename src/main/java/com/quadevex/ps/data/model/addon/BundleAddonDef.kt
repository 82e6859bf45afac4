package com.quadevex.ps.data.model.addon

import kotlinx.serialization.Serializable

/** One addon inside a bundle. */
@Serializable
data class BundleAddonDef(
    val addonId: String,
    val name: String,
    val manifestUrl: String,
    val baseUrl: String,
    val baseConfig: String = "",
    val debridInjection: DebridInjectionDef? = null,
)
