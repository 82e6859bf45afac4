/*
 * Holds the navigation arguments for a collection content screen and rebuilds them from a Bundle.
 * The JSON item is required, while the title falls back to "Collection" when its key is absent; a
 * key that is present but holds null is rejected for either argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class MobileUserCollectionContentFragmentArgs(val collectionItemJson: String, val collectionTitle: String = "Collection") : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileUserCollectionContentFragmentArgs {
            // Gives the bundle this class's class loader before any value is read from it.
            bundle.setClassLoader(MobileUserCollectionContentFragmentArgs::class.java.classLoader)
            val collectionItemJson: String?
            if (bundle.containsKey("collection_item_json")) {
                collectionItemJson = bundle.getString("collection_item_json")
                if (collectionItemJson == null) {
                    throw IllegalArgumentException("Argument \"collection_item_json\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collection_item_json\" is missing and does not have an android:defaultValue")
            }
            val collectionTitle: String?
            if (bundle.containsKey("collection_title")) {
                collectionTitle = bundle.getString("collection_title")
                if (collectionTitle == null) {
                    throw IllegalArgumentException("Argument \"collection_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key takes the same default as the constructor; only an explicit null
                // is an error.
                collectionTitle = "Collection"
            }
            return MobileUserCollectionContentFragmentArgs(collectionItemJson, collectionTitle)
        }
    }
}
