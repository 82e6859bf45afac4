/*
 * Gson-mapped behavior hints with two optional fields read from the JSON keys defaultVideoId and
 * isFolder. Each field stays null when its key is absent. Equality and hash use both fields, and a
 * null value equals only another null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StremioBehaviorHints {
    @SerializedName("defaultVideoId")
    private val defaultVideoId: String? = null

    @SerializedName("isFolder")
    val isFolder: Boolean? = null

    @Override
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StremioBehaviorHints) return false
        if (isFolder != other.isFolder) return false
        if (defaultVideoId != other.defaultVideoId) return false
        return true
    }

    @Override
    override fun hashCode(): Int {
        var result: Int = isFolder?.hashCode() ?: 0
        result = 31 * result + (defaultVideoId?.hashCode() ?: 0)
        return result
    }

    @Override
    override fun toString(): String = "StremioBehaviorHints(isFolder=" + isFolder + ", defaultVideoId=" + defaultVideoId + ")"
}
