/*
 * Builds the navigation from mobile search to the details screen. The companion factory returns a
 * NavDirections tied to action_mobileSearch_to_details, whose arguments bundle holds tmdb_id,
 * content_type and content_item.
 */
package com.quadevex.ps.ui.mobile.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class MobileSearchFragmentDirections private constructor() {
  private data class ActionMobileSearchToDetails(
    public val tmdbId: Int,
    public val contentType: String,
    public val contentItem: ContentItem? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mobileSearch_to_details

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("tmdb_id", this.tmdbId)
        result.putString("content_type", this.contentType)
        // Checks at each read which of Parcelable or Serializable ContentItem implements. A null
        // item is stored as null, and if ContentItem implements neither, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
          result.putParcelable("content_item", this.contentItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
          result.putSerializable("content_item", this.contentItem as Serializable?)
        }

        return result
      }
  }

  public companion object {
    public fun actionMobileSearchToDetails(
      tmdbId: Int,
      contentType: String,
      contentItem: ContentItem? = null,
    ): NavDirections = ActionMobileSearchToDetails(tmdbId, contentType, contentItem)
  }
}
