package unnamed

import com.google.gson.annotations.SerializedName

// ==================== Stremio Addon Responses ====================

data class StremioMetaResponse(
        @SerializedName("meta") val meta: StremioMeta?
)
