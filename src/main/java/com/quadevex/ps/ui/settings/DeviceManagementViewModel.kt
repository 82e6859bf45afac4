package com.quadevex.ps.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.supabase.DeviceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.RemoveDeviceCoroutine
import unnamed.UserDevice

/**
 * Lists the devices linked to this account (at most five) and removes one, for
 * [DeviceManagementActivity].
 */
@HiltViewModel
class DeviceManagementViewModel @Inject constructor(
    val deviceManager: DeviceManager,
) : ViewModel() {

    val devices = MutableLiveData<List<UserDevice>>()
    val loading = MutableLiveData(false)
    val error = MutableLiveData<String?>()

    /** Set to true after a device was removed; the screen then reloads the list. */
    val removalSucceeded = MutableLiveData<Boolean>()

    fun loadDevices() {
        viewModelScope.launch { LoadDevicesCoroutine(this@DeviceManagementViewModel).run() }
    }

    fun removeDevice(device: UserDevice) {
        viewModelScope.launch(block = RemoveDeviceCoroutine(this, device))
    }
}
