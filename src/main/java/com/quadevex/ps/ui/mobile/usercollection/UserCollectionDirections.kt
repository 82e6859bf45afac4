/*
 * Holds the single direction from the user collection content screen to details, carrying tmdbId,
 * the content type and an optional item in a Bundle built anew on every read of arguments.
 */
package com.quadevex.ps.ui.mobile.usercollection

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Directions used from MobileUserCollectionContentFragment.
 */
object UserCollectionDirections {

    data class ActionToDetails(
        val tmdbId: Int,
        val contentType: String?,
        val contentItem: ContentItem?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_mobileUserCollectionContent_to_details
        override val arguments: Bundle get() = Bundle().apply {
            putInt("tmdb_id", tmdbId)
            putString("content_type", contentType)
            // As in the TV shows directions, Parcelable is checked before Serializable, and a
            // ContentItem that is neither leaves content_item unset.
            when {
                Parcelable::class.java.isAssignableFrom(ContentItem::class.java) ->
                    putParcelable("content_item", contentItem)
                Serializable::class.java.isAssignableFrom(ContentItem::class.java) ->
                    putSerializable("content_item", contentItem as Serializable?)
            }
        }

        override fun toString(): String =
            "ActionMobileUserCollectionContentToDetails(tmdbId=$tmdbId, contentType=$contentType, contentItem=$contentItem)"
    }
}
