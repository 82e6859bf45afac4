/*
 * Suspends on the fragment's API service to fetch popular public lists.
 */
package com.quadevex.ps.ui.mobile.settings

internal suspend fun MobileLayoutRowsFragment.fetchPopularLists() = traktApiService.getPopularLists()
