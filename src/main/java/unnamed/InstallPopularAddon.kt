/*
 * Installs a popular addon as a suspend action run in a given coroutine scope. It toasts that
 * installation started, runs the install on the IO dispatcher, then reacts back on the caller's
 * context. On success it toasts the installed name and starts loading that addon's catalogs. If
 * the addon is already installed, a dialog's positive button reruns this action with
 * replaceExisting set to true. Any other failure shows a long toast with the error message.
 */
package unnamed

import kotlin.Result

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.AddonRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InstallPopularAddon(
    @JvmField val fragment: AddonsFragment,
    @JvmField val addon: PopularAddon,
    @JvmField val replaceExisting: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Show installing message
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.addon_installing_name, addon.name),
            Toast.LENGTH_SHORT
        ).show()

        // withContext suspends until the install finishes, so both result checks below run only
        // after it completes.
        val result = withContext(Dispatchers.IO) {
            InstallAddonAction(fragment, addon, replaceExisting)()
        }

        // Only a non-null success value reaches this block; a failed result skips it and is
        // handled below.
        result.getOrNull()?.let { installedAddon ->
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.addon_installed_toast, installedAddon.displayName),
                Toast.LENGTH_SHORT
            ).show()
            val sourceUrl = addon.manifestUrl
            // The load is launched in the view lifecycle scope rather than the given scope, so
            // invoke returns without waiting and the load ends with the fragment's view.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                loadAddonCatalogs(installedAddon, fragment, sourceUrl)
            }
        }

        // An already-installed failure shows a choice dialog; Cancel closes it with no further
        // action, while the positive button launches a new run of this action.
        result.exceptionOrNull()?.let { e ->
            if (e is AddonRepository.AddonAlreadyInstalledException) {
                // Offer to add another instance or cancel
                ThemedListDialogBuilder(fragment.requireContext(), R.style.Theme_Quadevex_Dialog_TV)
                    .setTitle(fragment.getString(R.string.addon_already_installed_title))
                    .setMessage(fragment.getString(R.string.addon_already_installed_message, addon.name))
                    .setPositiveButton(fragment.getString(R.string.addon_add_another_instance)) { _, _ ->
                        fragment.viewLifecycleOwner.lifecycleScope.launch { InstallPopularAddon(fragment, addon, true)(this) }
                    }
                    .setNegativeButton(fragment.getString(R.string.action_cancel), null)
                    .show()
            } else {
                // The exception message may be null and is passed to the format string as it is.
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.addon_install_failed_name, addon.name, e.message),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
