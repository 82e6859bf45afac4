/*
 * Suspending action that calls AppLogger.exportToDownloads with the About fragment's context and
 * returns its Boolean and String pair unchanged.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AboutFragment

import kotlinx.coroutines.CoroutineScope

internal class StorageCheckLambda(private val fragment: AboutFragment) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<Boolean, String> {
        return AppLogger.exportToDownloads(fragment.requireContext())
    }
}
