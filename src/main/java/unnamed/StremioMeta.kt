/*
 * Gson model of one Stremio meta object. Gson fills each field by reflection from the JSON key in
 * its @SerializedName, and fields whose key is absent from the JSON keep null. Callers read most
 * values through the plain getters, while equals, hashCode and toString all cover the 22 fields in
 * one fixed order. Because id and type are lateinit, a parsed object lacking either key makes
 * equals, hashCode and toString throw UninitializedPropertyAccessException. The four fields
 * genres, cast, director and writer go through StringListAdapter instead of Gson's default list
 * parsing.
 */
package unnamed

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class StremioMeta {
    @SerializedName("id")
    private lateinit var id: String

    @SerializedName("type")
    private lateinit var type: String

    @SerializedName("name")
    private val name: String? = null

    @SerializedName("poster")
    private val poster: String? = null

    @SerializedName("background")
    private val background: String? = null

    @SerializedName("logo")
    private val logo: String? = null

    @SerializedName("description")
    private val description: String? = null

    @SerializedName("releaseInfo")
    private val releaseInfo: String? = null

    /**
     * Declared Any? so the JSON value may be a string or a number; with Gson's default handling a
     * number such as 2020 arrives as the Double 2020.0, which equals treats as different from the
     * string "2020".
     */
    @SerializedName("year")
    private val year: Any? = null

    @SerializedName("imdbRating")
    private val imdbRating: String? = null

    @JsonAdapter(StringListAdapter::class)
    @SerializedName("genres")
    private val genres: List<String>? = null

    @SerializedName("runtime")
    private val runtime: String? = null

    /**
     * Kept apart from id: this reads the "imdb_id" key and stays null when the JSON has only "id".
     */
    @SerializedName("imdb_id")
    private val imdbId: String? = null

    /**
     * An Int, so a JSON number with a fraction or a non-numeric string makes Gson's parse fail
     * instead of leaving this null.
     */
    @SerializedName("moviedb_id")
    private val moviedbId: Int? = null

    @JsonAdapter(StringListAdapter::class)
    @SerializedName("cast")
    private val cast: List<String>? = null

    @JsonAdapter(StringListAdapter::class)
    @SerializedName("director")
    private val director: List<String>? = null

    @JsonAdapter(StringListAdapter::class)
    @SerializedName("writer")
    private val writer: List<String>? = null

    @SerializedName("awards")
    private val awards: String? = null

    @SerializedName("country")
    private val country: String? = null

    @SerializedName("trailers")
    private val trailers: List<StremioTrailer>? = null

    @SerializedName("videos")
    private val videos: List<StremioVideo>? = null

    @SerializedName("links")
    private val links: List<StremioLink>? = null

    /**
     * Getters exist for 16 of the 22 fields; id, type, director, writer, awards and country have
     * none in this class and show only through equals, hashCode and toString.
     */
    fun getBackground(): String? = background

    fun getCast(): List<String>? = cast

    fun getDescription(): String? = description

    fun getGenres(): List<String>? = genres

    fun getImdbId(): String? = imdbId

    /**
     * Compares all 22 fields in declaration order and returns false at the first difference; lists
     * compare element by element, and year compares by its runtime type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StremioMeta) {
            return false
        }
        val v = other as? StremioMeta ?: return false
        if (id != v.id) {
            return false
        }
        if (type != v.type) {
            return false
        }
        if (name != v.name) {
            return false
        }
        if (poster != v.poster) {
            return false
        }
        if (background != v.background) {
            return false
        }
        if (logo != v.logo) {
            return false
        }
        if (description != v.description) {
            return false
        }
        if (releaseInfo != v.releaseInfo) {
            return false
        }
        if (year != v.year) {
            return false
        }
        if (imdbRating != v.imdbRating) {
            return false
        }
        if (genres != v.genres) {
            return false
        }
        if (runtime != v.runtime) {
            return false
        }
        if (imdbId != v.imdbId) {
            return false
        }
        if (moviedbId != v.moviedbId) {
            return false
        }
        if (cast != v.cast) {
            return false
        }
        if (director != v.director) {
            return false
        }
        if (writer != v.writer) {
            return false
        }
        if (awards != v.awards) {
            return false
        }
        if (country != v.country) {
            return false
        }
        if (trailers != v.trailers) {
            return false
        }
        if (videos != v.videos) {
            return false
        }
        return if (links != v.links) {
            false
        } else true
    }

    fun getImdbRating(): String? = imdbRating

    fun getLinks(): List<StremioLink>? {
        return links
    }

    fun getLogo(): String? = logo

    /**
     * A 31-multiplier fold over the same 22 fields equals checks, with null counting as 0, so
     * equal objects hash alike, and Int overflow just wraps. For example, with an id hash of 1 and
     * a type hash of 2, result starts at (1 * 31 + 2) * 31 = 1023 before name is added.
     */
    override fun hashCode(): Int {
        var result = (id.hashCode() * 31 + type.hashCode()) * 31
        result = (result + (name?.hashCode() ?: 0)) * 31
        result = (result + (poster?.hashCode() ?: 0)) * 31
        result = (result + (background?.hashCode() ?: 0)) * 31
        result = (result + (logo?.hashCode() ?: 0)) * 31
        result = (result + (description?.hashCode() ?: 0)) * 31
        result = (result + (releaseInfo?.hashCode() ?: 0)) * 31
        result = (result + (year?.hashCode() ?: 0)) * 31
        result = (result + (imdbRating?.hashCode() ?: 0)) * 31
        result = (result + (genres?.hashCode() ?: 0)) * 31
        result = (result + (runtime?.hashCode() ?: 0)) * 31
        result = (result + (imdbId?.hashCode() ?: 0)) * 31
        result = (result + (moviedbId?.hashCode() ?: 0)) * 31
        result = (result + (cast?.hashCode() ?: 0)) * 31
        result = (result + (director?.hashCode() ?: 0)) * 31
        result = (result + (writer?.hashCode() ?: 0)) * 31
        result = (result + (awards?.hashCode() ?: 0)) * 31
        result = (result + (country?.hashCode() ?: 0)) * 31
        result = (result + (trailers?.hashCode() ?: 0)) * 31
        result = (result + (videos?.hashCode() ?: 0)) * 31
        return result + (links?.hashCode() ?: 0)
    }

    fun getMoviedbId(): Int? = moviedbId

    fun getName(): String? = name

    fun getPoster(): String? = poster

    fun getReleaseInfo(): String? = releaseInfo

    fun getRuntime(): String? = runtime

    fun getTrailers(): List<StremioTrailer>? = trailers

    fun getVideos(): List<StremioVideo>? = videos

    fun getYear(): Any? = year

    /**
     * Lists every field as name=value in declaration order; StringBuilder.append prints a null
     * field as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("StremioMeta(id=").append(id).append(", type=").append(type).append(", name=")
        builder.append(name).append(", poster=").append(poster).append(", background=")
        builder.append(background).append(", logo=").append(logo).append(", description=")
        builder.append(description).append(", releaseInfo=").append(releaseInfo).append(", year=")
        builder.append(year).append(", imdbRating=").append(imdbRating).append(", genres=")
        builder.append(genres).append(", runtime=").append(runtime).append(", imdbId=")
        builder.append(imdbId).append(", moviedbId=").append(moviedbId).append(", cast=")
        builder.append(cast).append(", director=").append(director).append(", writer=")
        builder.append(writer).append(", awards=").append(awards).append(", country=")
        builder.append(country).append(", trailers=").append(trailers).append(", videos=")
        builder.append(videos).append(", links=").append(links).append(")")
        return builder.toString()
    }
}
