/*
 * Suspending lookup of the active account through the fragment's account repository.
 */
package com.quadevex.ps.ui.mobile.settings

internal suspend fun fetchActiveAccount(fragment: MobileLayoutRowsFragment) = fragment.traktAccountRepository.getActiveAccount()
