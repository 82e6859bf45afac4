/*
 * Loads popular public lists and opens them in the list picker. No account or auth header is used,
 * so this works without signing in, and only the network call runs on the IO dispatcher.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileLayoutRowsFragment.loadPopularLists() {
    Toast.makeText(requireContext(), "Loading popular lists...", Toast.LENGTH_SHORT).show()
    
    try {
        val publicLists = withContext(Dispatchers.IO) {
            fetchPopularLists()
        }
        
        // Drops entries whose list is null before anything is shown.
        val userLists = publicLists.mapNotNull { it.list }
        
        if (userLists.isEmpty()) {
            Toast.makeText(requireContext(), "No popular lists found", Toast.LENGTH_SHORT).show()
            return
        }
        
        showAddFromList("Add from Popular Lists", userLists)
    } catch (e: Exception) {
        // A failed request or picker is reported in a long toast with the exception message.
        Toast.makeText(
            requireContext(),
            "Failed to load popular lists: ${e.message}",
            Toast.LENGTH_LONG
        ).show()
    }
}
