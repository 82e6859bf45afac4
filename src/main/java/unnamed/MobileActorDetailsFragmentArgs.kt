/*
 * Navigation arguments for an actor details screen: a person id, a person name and an optional
 * origin ContentItem. fromBundle rebuilds them from a Bundle under the keys "person_id",
 * "person_name" and "origin_content". equals, hashCode and toString all use the same three fields,
 * so instances built from equal bundles compare equal.
 */
package unnamed

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

class MobileActorDetailsFragmentArgs(
    val originContent: ContentItem?,
    val personName: String,
    val personId: Int
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    override fun hashCode(): Int {
        // Fields are mixed with a multiplier of 31: personId 2, a name hash of 10 and no origin
        // give 31*(31*2+10)+0 = 2232.
        var result = personId
        result = 31 * result + personName.hashCode()
        // A null origin adds 0, which matches equals treating two null origins as equal.
        result = 31 * result + (originContent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileActorDetailsFragmentArgs) return false

        if (personId != other.personId) return false
        if (personName != other.personName) return false
        if (originContent != other.originContent) return false

        return true
    }

    override fun toString(): String {
        return "MobileActorDetailsFragmentArgs(" +
                "personId=$personId, " +
                "personName=$personName, " +
                "originContent=$originContent" +
                ")"
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): MobileActorDetailsFragmentArgs {
            // The loader is set before reading so that a parcelled ContentItem can be resolved.
            bundle.classLoader = MobileActorDetailsFragmentArgs::class.java.classLoader
            
            val personId: Int
            // person_id is required, so a missing key throws IllegalArgumentException.
            if (bundle.containsKey("person_id")) {
                personId = bundle.getInt("person_id")
            } else {
                throw IllegalArgumentException("Required argument \"person_id\" is missing and does not have an android:defaultValue")
            }

            val personName: String
            // A missing key gives an empty name, but a key that is present with a null value
            // throws.
            if (bundle.containsKey("person_name")) {
                personName = bundle.getString("person_name") ?: throw IllegalArgumentException("Argument \"person_name\" is marked as non-null but was passed a null value.")
            } else {
                personName = ""
            }

            val originContent: ContentItem?
            if (bundle.containsKey("origin_content")) {
                val value: ContentItem?
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    value = bundle.get("origin_content") as ContentItem?
                } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                    value = bundle.get("origin_content") as ContentItem?
                } else {
                    throw UnsupportedOperationException(ContentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                originContent = value
            } else {
                originContent = null
            }

            return MobileActorDetailsFragmentArgs(originContent, personName, personId)
        }
    }
}
