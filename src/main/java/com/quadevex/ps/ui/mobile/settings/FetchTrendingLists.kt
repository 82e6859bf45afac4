/*
 * Suspends on the fragment's API service to fetch trending public lists.
 */
package com.quadevex.ps.ui.mobile.settings

internal suspend fun MobileLayoutRowsFragment.fetchTrendingLists() = traktApiService.getTrendingLists()
