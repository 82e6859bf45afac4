package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Stremio trailer model.
 */
data class StremioTrailer(
    @SerializedName("source")
    val source: String?,
    @SerializedName("type")
    val type: String?
)
