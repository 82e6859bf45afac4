package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the mobile Trakt media screen: [title] is the `trakt_media_category`
 * argument of the nav graph, empty when absent.
 */
class TraktMediaFragmentArgs(val title: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TraktMediaFragmentArgs {
            bundle.classLoader = TraktMediaFragmentArgs::class.java.classLoader
            return TraktMediaFragmentArgs(bundle.getString("trakt_media_category") ?: "")
        }
    }
}
