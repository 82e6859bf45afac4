/*
 * Holds the lockout screen's state as pairs of mutable and read-only LiveData: loadDevices writes
 * the mutable fields and the activity observes the read-only ones, while userId and the two tokens
 * are plain session values.
 */
package com.quadevex.ps.ui.lockout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadevex.ps.data.supabase.DeviceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeviceLockoutViewModel @Inject constructor(
    val deviceManager: DeviceManager
) : ViewModel() {

    val mutableDevices = MutableLiveData<List<*>>()
    val devices: LiveData<List<*>> = mutableDevices

    /**
     * Starts false, so an observer receives false before any load runs.
     */
    val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    val mutableSignOutStatus = MutableLiveData<Any>()
    val signOutStatus: LiveData<Any> = mutableSignOutStatus

    val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> = mutableError

    // Local tokens for this session
    var userId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null

}
