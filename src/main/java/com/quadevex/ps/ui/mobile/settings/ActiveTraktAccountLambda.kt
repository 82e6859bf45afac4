/*
 * Suspending wrapper that returns the active Trakt account from the fragment's repository, or
 * null.
 */
package com.quadevex.ps.ui.mobile.settings

import com.quadevex.ps.data.local.entity.TraktAccount

private class ActiveTraktAccountLambda(
    private val fragment: MobileLayoutRowsFragment
) {
    suspend fun run(): TraktAccount? {
        return fragment.traktAccountRepository.getActiveAccount()
    }
}
