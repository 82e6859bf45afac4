/*
 * Rebuilds navigation arguments for an actor-details screen from a Bundle: person_id is required,
 * person_name falls back to an empty string and origin_content falls back to null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quadevex.ps.data.model.ContentItem
import java.io.Serializable

data class ActorDetailsFragmentArgs(
    val personId: Int,
    val personName: String = "",
    val originContent: ContentItem? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActorDetailsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal a ContentItem stored as
            // Parcelable or Serializable with this app's classes.
            bundle.setClassLoader(ActorDetailsFragmentArgs::class.java.classLoader)
            val personId: Int
            if (bundle.containsKey("person_id")) personId = bundle.getInt("person_id")
            else throw IllegalArgumentException("Required argument \"person_id\" is missing and does not have an android:defaultValue")
            val personName: String
            // If the key is present but holds null, this throws rather than falling back to the
            // empty default.
            if (bundle.containsKey("person_name")) personName = bundle.getString("person_name") ?: throw IllegalArgumentException("Argument \"person_name\" is marked as non-null but was passed a null value.")
            else personName = ""
            val originContent: ContentItem?
            if (bundle.containsKey("origin_content")) {
                // The test looks at the ContentItem class, not the stored value. If the key is
                // present and its value is null, the result is null.
                if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java) || Serializable::class.java.isAssignableFrom(ContentItem::class.java)) originContent = bundle.get("origin_content") as ContentItem?
                else throw UnsupportedOperationException(ContentItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            else originContent = null
            return ActorDetailsFragmentArgs(personId, personName, originContent)
        }
    }

}
