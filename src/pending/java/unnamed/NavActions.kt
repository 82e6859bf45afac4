/*
 * Navigation action types that pack destination arguments into a Bundle. ToDetailsAction and
 * ToActorAction carry no state: their bundles always hold 0 and nulls, and any two instances of
 * the same type are equal. ActionTvShowsToDetails carries real values and targets the global
 * details action. Each type chooses putParcelable or putSerializable for its ContentItem key based
 * on which interface ContentItem implements at runtime.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class NavActions {

    class ToDetailsAction : ArgumentsProvider {
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("tmdb_id", 0)
                bundle.putString("content_type", null)
                // Parcelable is checked first and returns early, so a ContentItem type
                // implementing both interfaces is stored as Parcelable. If it implements neither,
                // content_item is left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    bundle.putParcelable("content_item", null)
                    return bundle
                }
                if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    bundle.putSerializable("content_item", null)
                }
                return bundle
            }


        override fun getPosition(): Int {
            return 0
        }

        /**
         * Any two ToDetailsAction instances are equal, which matches the constant hash code below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToDetailsAction) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String {
            return "ActionDetailsToDetails(tmdbId=0, contentType=null, contentItem=null)"
        }
    }

    class ToActorAction : ArgumentsProvider {
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("person_id", 0)
                bundle.putString("person_name", null)
                // Uses the same Parcelable-first choice as ToDetailsAction, under the
                // origin_content key.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    bundle.putParcelable("origin_content", null)
                    return bundle
                }
                if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    bundle.putSerializable("origin_content", null)
                }
                return bundle
            }


        override fun getPosition(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToActorAction) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 0.hashCode()
        }

        override fun toString(): String {
            return "ActionDetailsToActor(personId=0, personName=null, originContent=null)"
        }
    }

    data class ActionTvShowsToDetails(
        val tmdbId: Int,
        val contentType: String? = null,
        val contentItem: ContentItem? = null,
    ) : NavigationAction {
        /**
         * The TV shows screen has no action of its own to details; nav_graph's global action
         * reaches details from any screen.
         */
        override fun getActionId(): Int = R.id.action_global_to_details

        /**
         * Builds a new Bundle on each call. Because contentItem defaults to null and the cast is
         * to a nullable type, a missing item is stored as a null entry rather than failing.
         */
        override fun getArguments(): Bundle =
            Bundle().apply {
                putInt("tmdb_id", tmdbId)
                putString("content_type", contentType)
                // The else-if gives the same Parcelable-over-Serializable precedence as the early
                // return in the other actions.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putParcelable("content_item", contentItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    putSerializable("content_item", contentItem as Serializable?)
                }
            }
    }

    companion object
}
