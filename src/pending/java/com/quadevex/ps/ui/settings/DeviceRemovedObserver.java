package com.quadevex.ps.ui.settings;

import android.widget.Toast;

import com.quadevex.ps.R;

import unnamed.bma;
import unnamed.g8a;
import unnamed.pr3;
import unnamed.yj0;

/**
 * Reacts to the device-removal result: only true shows the toast and reloads devices; a null
 * argument would throw on unboxing.
 */
public final class DeviceRemovedObserver implements pr3 {
    public final DeviceManagementActivity activity;

    public DeviceRemovedObserver(DeviceManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean)obj;
        int n = DeviceManagementActivity.REQUEST_CODE;
        if (bool) {
            final DeviceManagementActivity deviceActivity = activity;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(deviceActivity, R.string.device_management_removed, 0).show();
            DeviceManagementViewModel viewModel = deviceActivity.viewModel();
            // The refresh runs in the view model's scope, so it outlives this observer's activity
            // reference.
            yj0.c(bma.a(viewModel), null, null, new RefreshDevicesCoroutine(viewModel, null), 3);
        }
        return g8a.a;
    }

}
