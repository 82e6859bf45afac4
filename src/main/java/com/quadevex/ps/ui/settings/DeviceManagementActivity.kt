package com.quadevex.ps.ui.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityDeviceManagementBinding
import unnamed.DeviceManagementAdapter
import unnamed.DeviceManagementObserver
import unnamed.HiltBaseActivity

/**
 * Settings screen that lists the devices linked to this account and removes one after a
 * confirmation; the current device cannot be removed here.
 */
@AndroidEntryPoint
class DeviceManagementActivity : HiltBaseActivity() {

    private val viewModel: DeviceManagementViewModel by viewModels()

    lateinit var binding: ActivityDeviceManagementBinding
    lateinit var adapter: DeviceManagementAdapter

    fun viewModel(): DeviceManagementViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Kind 3 asks for confirmation before removing the tapped device.
        adapter = DeviceManagementAdapter(DeviceManagementObserver(this, 3))
        binding.deviceList.layoutManager = LinearLayoutManager(this)
        binding.deviceList.adapter = adapter
        binding.backButton.setOnClickListener { finish() }

        viewModel.devices.observe(this, DeviceManagementObserver(this, 0)::invoke)
        viewModel.loading.observe(this, DeviceManagementObserver(this, 1)::invoke)
        viewModel.error.observe(this, DeviceManagementObserver(this, 2)::invoke)
        viewModel.removalSucceeded.observe(this, DeviceRemovedObserver(this)::invoke)

        viewModel.loadDevices()
    }
}
