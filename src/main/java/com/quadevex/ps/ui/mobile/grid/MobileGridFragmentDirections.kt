/*
 * Builds the NavDirections that move from the grid to the details screen. The companion factory
 * wraps the tmdb id, content type and optional item in a private data class, and its arguments
 * getter packs them into a new Bundle on each read.
 */
package com.quadevex.ps.ui.mobile.grid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class MobileGridFragmentDirections private constructor() {
    private data class ActionMobileGridToDetails(
        val tmdbId: kotlin.Int,
        val contentType: kotlin.String,
        val contentItem: ContentItem?=null
    ) : NavDirections {
        override val actionId: kotlin.Int get() = R.id.action_mobileGrid_to_details

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("tmdb_id", this.tmdbId)
            result.putString("content_type", this.contentType)
            // Checks ContentItem's class at runtime to choose how the item is stored. If the class
            // is neither Parcelable nor Serializable, no content_item entry is written.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                result.putParcelable("content_item", this.contentItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                result.putSerializable("content_item", this.contentItem as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionMobileGridToDetails(
            tmdbId: kotlin.Int,
            contentType: kotlin.String,
            contentItem: ContentItem? = null,
        ): NavDirections =
            ActionMobileGridToDetails(tmdbId, contentType,
        contentItem)
    }
}
