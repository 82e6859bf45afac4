package unnamed

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Stremio Catalog Meta.
 * Represents the metadata of a single item from catalog responses.
 */
data class StremioCatalogMeta(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("poster")
    val poster: String? = null,

    @SerializedName("background")
    val background: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("releaseInfo")
    val releaseInfo: String? = null,

    @SerializedName("year")
    val year: Any? = null,

    @SerializedName("imdbRating")
    val imdbRating: String? = null,

    @JsonAdapter(StringListAdapter::class)
    @SerializedName("genres")
    val genres: List<String>? = null,

    @SerializedName("runtime")
    val runtime: String? = null,

    @SerializedName("imdb_id")
    val imdbId: String? = null,

    @SerializedName("moviedb_id")
    val moviedbId: Int? = null,

    @JsonAdapter(StringListAdapter::class)
    @SerializedName("cast")
    val cast: List<String>? = null,

    @JsonAdapter(StringListAdapter::class)
    @SerializedName("director")
    private val director: List<String>? = null,

    @SerializedName("behaviorHints")
    val behaviorHints: StremioBehaviorHints? = null
)
