/*
 * Holds optional behavior flags from an addon manifest, each null when the JSON omits it.
 */
package com.quadevex.ps.data.model.addon

import com.google.gson.annotations.SerializedName

data class StremioManifestBehaviorHints(
    @SerializedName("adult") val adult: Boolean?,
    @SerializedName("p2p") val p2p: Boolean?,
    @SerializedName("configurable") val configurable: Boolean?,
    @SerializedName("configurationRequired") val configurationRequired: Boolean?
)
