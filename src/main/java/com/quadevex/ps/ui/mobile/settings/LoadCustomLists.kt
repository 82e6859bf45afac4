/*
 * Loads the signed-in user's own lists and opens them in the list picker. The account lookup and
 * the list request run on the IO dispatcher, and every toast is shown on the calling context.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileLayoutRowsFragment.loadCustomLists() {
    val account = withContext(Dispatchers.IO) {
        fetchActiveAccount()
    }

    // Without an account no request is made.
    if (account == null) {
        Toast.makeText(requireContext(), "Please authenticate with Trakt first", Toast.LENGTH_SHORT).show()
        return
    }

    Toast.makeText(requireContext(), "Loading your lists...", Toast.LENGTH_SHORT).show()

    try {
        // The stored token is sent as a bearer credential, so a token abc becomes "Bearer abc".
        val authHeader = "Bearer ${account.accessToken}"
        val lists = withContext(Dispatchers.IO) {
            fetchUserLists(authHeader)
        }

        // An empty result shows a notice instead of opening an empty picker.
        if (lists.isEmpty()) {
            Toast.makeText(requireContext(), "No custom lists found", Toast.LENGTH_SHORT).show()
            return
        }

        showAddFromList("My Custom Lists", lists)
    } catch (e: Exception) {
        // A failure in the request or the picker ends here as a long toast that carries the
        // exception message.
        Toast.makeText(requireContext(), "Failed to load custom lists: ${e.message}", Toast.LENGTH_LONG).show()
    }
}
