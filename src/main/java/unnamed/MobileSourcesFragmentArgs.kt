/*
 * Holds the six navigation arguments for the mobile sources screen and rebuilds them from a
 * Bundle. fromBundle requires content_item and fills each other key with a default when it is
 * absent. equals, hashCode and toString cover all six fields, so two argument sets match only when
 * every field matches.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class MobileSourcesFragmentArgs(
    val contentItem: ContentItem,
    val season: Int,
    val episode: Int,
    val airDate: String?,
    val resumePositionMs: Long,
    val downloadMode: Boolean,
) : NavArgs {

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileSourcesFragmentArgs) return false
        if (contentItem != other.contentItem) return false
        if (season != other.season) return false
        if (episode != other.episode) return false
        if (airDate != other.airDate) return false
        if (resumePositionMs != other.resumePositionMs) return false
        return downloadMode == other.downloadMode
    }

    @Override
    override fun hashCode(): Int {
        // Mixes the fields in declaration order with a multiplier of 31; a null airDate adds 0.
        var result: Int = contentItem.hashCode()
        result = 31 * result + season
        result = 31 * result + episode
        result = 31 * result + (airDate?.hashCode() ?: 0)
        result = 31 * result + resumePositionMs.hashCode()
        result = 31 * result + downloadMode.hashCode()
        return result
    }

    @Override
    override fun toString(): String = "MobileSourcesFragmentArgs(contentItem=" + contentItem +
        ", season=" + season + ", episode=" + episode + ", airDate=" + airDate +
        ", resumePositionMs=" + resumePositionMs + ", downloadMode=" + downloadMode + ")"

    companion object {
        /**
         * Sets the bundle's class loader first, so the stored ContentItem can be unparcelled with
         * this class's loader.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileSourcesFragmentArgs {
            bundle.setClassLoader(MobileSourcesFragmentArgs::class.java.getClassLoader())
            if (!bundle.containsKey("content_item")) {
                throw IllegalArgumentException("Required argument \"content_item\" is missing and does not have an android:defaultValue")
            }
            // Reading continues only if ContentItem is Parcelable or Serializable; otherwise it
            // ends in UnsupportedOperationException, even though content_item is present.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java) || Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                // A key that is present but holds null is rejected, the same as a missing key,
                // because the field is non-null.
                val contentItem: ContentItem? = bundle.get("content_item") as ContentItem?
                if (contentItem == null) {
                    throw IllegalArgumentException("Argument \"content_item\" is marked as non-null but was passed a null value.")
                }
                // Each absent key takes its default. For example, a bundle holding only
                // content_item gives season -1, episode -1, a null airDate, position 0 and
                // download mode off.
                val season: Int = if (bundle.containsKey("season")) bundle.getInt("season") else -1
                val episode: Int = if (bundle.containsKey("episode")) bundle.getInt("episode") else -1
                val airDate: String? = if (bundle.containsKey("air_date")) bundle.getString("air_date") else null
                val resumePositionMs: Long = if (bundle.containsKey("resume_position_ms")) bundle.getLong("resume_position_ms") else 0L
                val downloadMode: Boolean = if (bundle.containsKey("download_mode")) bundle.getBoolean("download_mode") else false
                return MobileSourcesFragmentArgs(contentItem, season, episode, airDate, resumePositionMs, downloadMode)
            }
            throw UnsupportedOperationException(ContentItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
