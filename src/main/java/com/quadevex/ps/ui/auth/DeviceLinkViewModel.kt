/*
 * Holds the device-link flow's state for DeviceLinkActivity. It asks DeviceCodeAuthManager for a
 * code, builds the verification URL from that code and polls the code's status, publishing each
 * step through LiveData. Private MutableLiveData fields back the read-only LiveData, except
 * _expired, which the activity's timer writes directly. pollingJob, pendingCode and paused are
 * plain fields that the activity's lifecycle callbacks also read and write. startPolling cancels
 * any earlier job before launching a new one.
 */
package com.quadevex.ps.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager
import com.quadevex.ps.data.supabase.DeviceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceLinkViewModel @Inject constructor(
    internal val deviceCodeAuthManager: DeviceCodeAuthManager,
    internal val deviceManager: DeviceManager
) : ViewModel() {

    private val _code = MutableLiveData<String?>()
    val code: LiveData<String?> = _code

    private val _verificationUrl = MutableLiveData<String?>()
    val verificationUrl: LiveData<String?> = _verificationUrl

    private val _authState = MutableLiveData<DeviceCodeAuthManager.Result?>()
    val authState: LiveData<DeviceCodeAuthManager.Result?> = _authState

    internal val _expired = MutableLiveData<Boolean>()
    val expired: LiveData<Boolean> = _expired

    private val _loading = MutableLiveData<Boolean?>(false)
    val loading: LiveData<Boolean?> = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    internal var pollingJob: Job? = null
    internal var pendingCode: String? = null
    internal var paused = false

    /**
     * Loading is set before and cleared after the suspending generateCode call. On success,
     * pendingCode keeps the code so onResume can restart polling, and the URL carries it in upper
     * case, e.g. ab12 becomes AB12.
     */
    fun requestNewCode() {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            deviceCodeAuthManager.generateCode().fold(
                onSuccess = { code ->
                    _code.value = code
                    pendingCode = code
                    _verificationUrl.value = "https://www.devicelink.example/link?code=${code.uppercase()}"
                    startPolling(code)
                },
                onFailure = {
                    _error.value = it.message ?: "Failed to generate code"
                }
            )
            _loading.value = false
        }
    }

    /**
     * Clears every published value before any network call, so the screen resets at once. The old
     * code is deleted on the server for this device's ID before a new one is requested.
     */
    fun refreshCode() {
        viewModelScope.launch {
            pollingJob?.cancel()
            pollingJob = null
            pendingCode = null
            _code.value = null
            _authState.value = null
            _expired.value = false
            _loading.value = true
            _error.value = null

            runCatching { deviceCodeAuthManager.deviceId() }
                .onSuccess { deviceId ->
                    deviceCodeAuthManager.cleanupDeleteCurrentCode(deviceId).onFailure {
                        _loading.value = false
                        _error.value = it.message
                        // onSuccess and onFailure are inline, so return@launch ends the whole
                        // coroutine: a failed cleanup requests no new code.
                        return@launch
                    }
                }
                .onFailure {
                    _loading.value = false
                    _error.value = it.message
                    return@launch
                }

            deviceCodeAuthManager.generateCode().fold(
                onSuccess = { code ->
                    _code.value = code
                    pendingCode = code
                    _verificationUrl.value = "https://www.devicelink.example/link?code=${code.uppercase()}"
                    startPolling(code)
                },
                onFailure = {
                    _error.value = it.message ?: "Failed to generate code"
                }
            )
            _loading.value = false
        }
    }

    /**
     * Each emitted Result replaces authState until the flow completes or the job is cancelled.
     * Collection runs in viewModelScope on the main dispatcher, which allows setting value
     * directly.
     */
    internal fun startPolling(pollCode: String) {
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            deviceCodeAuthManager.pollStatus(pollCode).collect { result ->
                _authState.value = result
            }
        }
    }

    override fun onCleared() {
        pollingJob?.cancel()
    }
}
