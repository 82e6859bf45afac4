/*
 * Gson model of a Stremio video entry, each property bound to the same-named JSON key; id is the
 * only non-nullable field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StremioVideo(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("season")
    val season: Int?,

    @SerializedName("episode")
    val episode: Int?,

    @SerializedName("released")
    val released: String?,

    @SerializedName("overview")
    val overview: String?,

    @SerializedName("thumbnail")
    val thumbnail: String?
)
