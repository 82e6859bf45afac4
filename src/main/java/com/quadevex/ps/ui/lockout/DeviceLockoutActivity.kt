/*
 * Builds a screen listing the account's devices: onCreate inflates the layout, attaches a
 * DeviceLockoutAdapter to the RecyclerView, subscribes DeviceLockoutCallback instances to four
 * view model LiveData streams, copies the intent's tokens into the view model, then starts
 * loadDevices. The state those coroutines write lives in the view model, so they run in
 * viewModelScope, while sign-out runs in lifecycleScope.
 */
package com.quadevex.ps.ui.lockout

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.quadevex.ps.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ContentViewHolder
import unnamed.DeviceLockoutAdapter
import unnamed.DeviceLockoutBaseActivity
import unnamed.DeviceLockoutCallback
import unnamed.LocaleManager
import unnamed.UserDevice
import unnamed.removeDeviceRequest

@AndroidEntryPoint
class DeviceLockoutActivity : DeviceLockoutBaseActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance outlives
     * configuration changes.
     */
    val viewModel: DeviceLockoutViewModel by viewModels()

    lateinit var binding: ContentViewHolder
    lateinit var adapter: DeviceLockoutAdapter

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each required child is looked up by id; a missing one throws NullPointerException naming
        // the resource, and the root cast fails if the layout's root is not a FrameLayout.
        val view = layoutInflater.inflate(R.layout.activity_device_lockout, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.device_list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.device_list))
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
        val signOutButton = ViewBindings.findChildViewById<Button>(view, R.id.sign_out_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sign_out_button))
        val root = view as FrameLayout
        binding = ContentViewHolder(root, recyclerView, progressBar, signOutButton)
        setContentView(root)

        adapter = DeviceLockoutAdapter(DeviceLockoutCallback(this, 0))

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DeviceLockoutActivity)
            // Qualified because inside apply a bare adapter resolves to the RecyclerView's own
            // property, not this activity's field.
            adapter = this@DeviceLockoutActivity.adapter
        }

        // Sign out: the session taken for this device is dropped, then the screen closes.
        binding.actionButton.setOnClickListener {
            // finish() runs only after clearTokens() returns without throwing, and the coroutine
            // is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                viewModel.deviceManager.clearTokens()
                finish()
            }
        }

        // Observers
        viewModel.devices.observe(this, DeviceLockoutCallback(this, 1))

        viewModel.loading.observe(this, DeviceLockoutCallback(this, 2))

        viewModel.signOutStatus.observe(this, DeviceLockoutCallback(this, 3))

        viewModel.error.observe(this, DeviceLockoutCallback(this, 4))

        // Get tokens from intent
        val userId = intent.getStringExtra("extra_user_id")

        // Missing extras come back as null and are stored as they are; userId is instead handed to
        // loadDevices, which may replace it and stores the id it ends up using.
        val accessToken = intent.getStringExtra("extra_access_token")
        val refreshToken = intent.getStringExtra("extra_refresh_token")

        // Set tokens in view model
        viewModel.accessToken = accessToken
        viewModel.refreshToken = refreshToken

        // Load devices with the userId from intent
        val loadingModel = viewModel
        // Launched in viewModelScope so loading continues across recreation until the view model
        // is cleared; each onCreate launches it again.
        loadingModel.viewModelScope.launch {
            loadDevices(loadingModel, userId)
        }
    }

    /** Removes [device] from the account; this device is then registered in its place. */
    fun removeDevice(device: UserDevice) {
        viewModel.viewModelScope.launch { removeDeviceRequest(viewModel, device) }
    }

    companion object
}
