package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Verifies an OMDB API key.
 */
internal suspend fun SettingsFragment.verifyApiKey(apiKey: String): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher so the check doesn't block the calling thread.
            omdbRepository.verifyApiKey(apiKey)
        }
