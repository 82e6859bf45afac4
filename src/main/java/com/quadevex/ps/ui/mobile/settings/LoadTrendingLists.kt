/*
 * Loads trending public lists and opens them in the list picker without needing an account. The
 * fetch runs on the IO dispatcher, and the toasts are shown on the calling context.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileLayoutRowsFragment.loadTrendingLists() {
    Toast.makeText(requireContext(), "Loading trending lists...", Toast.LENGTH_SHORT).show()
    
    try {
        val publicLists = withContext(Dispatchers.IO) {
            fetchTrendingLists()
        }
        
        // Entries without a list are skipped, so the emptiness check below counts only usable
        // lists.
        val userLists = publicLists.mapNotNull { it.list }
        
        if (userLists.isEmpty()) {
            Toast.makeText(requireContext(), "No trending lists found", Toast.LENGTH_SHORT).show()
            return
        }
        
        showAddFromList("Add from Trending Lists", userLists)
    } catch (e: Exception) {
        // Any exception from the fetch or the picker is shown as a long toast with its message.
        Toast.makeText(
            requireContext(),
            "Failed to load trending lists: ${e.message}",
            Toast.LENGTH_LONG
        ).show()
    }
}
