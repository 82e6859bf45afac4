/*
 * Runs the OMDB repository's key check on the IO dispatcher and hands its Result back to the
 * suspended caller.
 */
package unnamed

import kotlin.Result

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Verifies an OMDB API key.
 */
internal suspend fun AccountsFragment.verifyApiKey(apiKey: String): Result<Boolean> =
        withContext(Dispatchers.IO) {
            omdbRepository.verifyApiKey(apiKey)
        }
