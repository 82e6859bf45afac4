/*
 * Loads the lists the signed-in user has liked and opens them in the list picker. It follows the
 * same order as the custom list loader: account check, then an authorized fetch on the IO
 * dispatcher, then the picker.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileLayoutRowsFragment.loadLikedLists() {
    val account = withContext(Dispatchers.IO) {
        fetchActiveAccount()
    }
    
    if (account == null) {
        Toast.makeText(requireContext(), "Please authenticate with Trakt first", Toast.LENGTH_SHORT).show()
        return
    }
    
    Toast.makeText(requireContext(), "Loading liked lists...", Toast.LENGTH_SHORT).show()
    
    try {
        val authHeader = "Bearer ${account.accessToken}"
        val lists = withContext(Dispatchers.IO) {
            fetchLikedLists(authHeader)
        }
        
        // Each liked entry holds a nullable list, and entries without one are dropped, so three
        // entries with one null list give two lists.
        val userLists = lists.mapNotNull { it.list }
        
        // This checks the unwrapped lists, so entries that all lack a list also count as empty.
        if (userLists.isEmpty()) {
            Toast.makeText(requireContext(), "No liked lists found", Toast.LENGTH_SHORT).show()
            return
        }
        
        showAddFromList("Add from Liked Lists", userLists)
    } catch (e: Exception) {
        // The long toast shows the exception message for a failed request or picker.
        Toast.makeText(
            requireContext(),
            "Failed to load liked lists: ${e.message}",
            Toast.LENGTH_LONG
        ).show()
    }
}
