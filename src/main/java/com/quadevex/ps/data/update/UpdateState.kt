/*
 * Lists the update-flow states that observers can receive; the states that carry data hold the
 * update details, a download progress that defaults to zero, or an error message.
 */
package com.quadevex.ps.data.update

import com.quadevex.ps.data.model.UpdateInfo

sealed class UpdateState {
    data object Idle : UpdateState()
    data object Checking : UpdateState()
    data class UpdateAvailable(val updateInfo: UpdateInfo) : UpdateState()
    data class ForceUpdateRequired(val updateInfo: UpdateInfo) : UpdateState()
    data object UpToDate : UpdateState()
    data class Downloading(val progress: Int = 0) : UpdateState()
    data object ReadyToInstall : UpdateState()
    data class Error(val message: String) : UpdateState()
}
