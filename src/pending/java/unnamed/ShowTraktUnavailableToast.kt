/*
 * Shows the Trakt-unavailable string as a toast; the duration value 1 is Toast.LENGTH_LONG.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R

suspend fun SettingsFragment.showTraktUnavailableToast() {
    Toast.makeText(requireContext(), R.string.toast_trakt_servers_unavailable, 1).show()
}
