/*
 * Fetches the user's own lists, passing the caller's full Authorization value through unchanged.
 */
package com.quadevex.ps.ui.mobile.settings

internal suspend fun MobileLayoutRowsFragment.fetchUserLists(authHeader: String) = traktApiService.getUserLists(authHeader)
