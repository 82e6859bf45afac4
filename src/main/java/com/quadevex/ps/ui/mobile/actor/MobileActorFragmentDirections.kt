/*
 * Builds the navigation action that leads from the mobile actor screen to the details screen,
 * carrying a TMDB id, a content type and an optional content item. The navigation library reads
 * actionId for the destination and arguments for the Bundle it delivers. equals and hashCode let
 * two actions with the same three values compare equal.
 */
package com.quadevex.ps.ui.mobile.actor

import android.os.Bundle
import android.os.Parcelable

import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem

import java.io.Serializable

import androidx.navigation.NavDirections

/**
 * Has a private constructor and holds no state, so it only serves to group the action types.
 */
class MobileActorFragmentDirections private constructor() {

  public class ActionMobileActorToDetails(
    public val contentItem: ContentItem?,
    public val contentType: String,
    public val tmdbId: Int
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_mobileActor_to_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one returned Bundle
        // never reach later reads.
        val result = Bundle()
        result.putInt("tmdb_id", this.tmdbId)
        result.putString("content_type", this.contentType)
        // The branch depends on ContentItem's class, not on the value. If the class is Parcelable
        // the item is stored as a Parcelable, otherwise as a Serializable if it is one, and if it
        // is neither then no content_item key is written. A null contentItem is still stored under
        // the key in either branch.
        if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
          result.putParcelable("content_item", this.contentItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
          result.putSerializable("content_item", this.contentItem as Serializable?)
        }
        return result
      }

    override fun toString(): String = buildString {
      append("ActionMobileActorToDetails(")
      append("tmdbId=")
      append(tmdbId)
      append(", ")
      append("contentType=")
      append(contentType)
      append(", ")
      append("contentItem=")
      append(contentItem)
      append(")")
    }

    override fun hashCode(): Int {
      // The fields are folded with multiplier 31: tmdbId 5, a contentType hash h and a null item
      // give 31*(31*5+h)+0.
      var result = tmdbId.hashCode()
      result = 31 * result + (contentType.hashCode())
      result = 31 * result + (contentItem?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMobileActorToDetails) return false
      if (this.tmdbId != other.tmdbId) return false
      if (this.contentType != other.contentType) return false
      if (this.contentItem != other.contentItem) return false
      return true
    }
  }

  public class NoArgs
}
