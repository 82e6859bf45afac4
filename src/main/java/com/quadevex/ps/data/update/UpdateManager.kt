/*
 * Runs an update check through the repository, publishes its outcome as a state flow and returns
 * the same result. Each call sets Checking first, then one of ForceUpdateRequired,
 * UpdateAvailable, UpToDate or Error. Thrown exceptions are logged and converted to an Error
 * result, so the call returns a value rather than throwing.
 */
package com.quadevex.ps.data.update

import android.content.Context
import android.util.Log
import com.quadevex.ps.data.model.UpdateCheckResult
import com.quadevex.ps.data.repository.UpdateRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.PlayStoreUpdateChecker

/**
 * UpdateManager — centralized state machine for the update flow.
 */
@Singleton
class UpdateManager @Inject constructor(
    @ApplicationContext context: Context,
    private val updateRepository: UpdateRepository,
    private val playStoreUpdateChecker: PlayStoreUpdateChecker,
) {
    companion object {
        private const val TAG = "UpdateManager"
    }

    /**
     * Starts at Idle; only runUpdateCheck writes it, and outside readers get the read-only
     * stateFlow view.
     */
    private val state = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val stateFlow: StateFlow<UpdateState> = state.asStateFlow()

    suspend fun runUpdateCheck(): UpdateCheckResult {
        state.value = UpdateState.Checking

        return try {
            val result = updateRepository.checkForUpdate()
            when (result) {
                is UpdateCheckResult.UpdateAvailable -> {
                    // Forced updates map to ForceUpdateRequired rather than UpdateAvailable, and
                    // both states carry the same updateInfo.
                    if (result.isForced) {
                        state.value = UpdateState.ForceUpdateRequired(result.updateInfo)
                    } else {
                        state.value = UpdateState.UpdateAvailable(result.updateInfo)
                    }
                    result
                }
                is UpdateCheckResult.NoUpdateAvailable -> {
                    state.value = UpdateState.UpToDate
                    result
                }
                is UpdateCheckResult.Error -> {
                    state.value = UpdateState.Error(result.message)
                    result
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Update check failed", e)
            // The message is prefixed, so an exception with message "timeout" yields "Update check
            // failed: timeout", and the same text goes into the Error state.
            val errorResult = UpdateCheckResult.Error("Update check failed: ${e.message}", e)
            state.value = UpdateState.Error(errorResult.message)
            errorResult
        }
    }
}
