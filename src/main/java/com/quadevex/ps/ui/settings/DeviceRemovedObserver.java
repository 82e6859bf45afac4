/*
 * Callback that, when given true, shows a short removal toast and asks the activity's view model
 * to reload the device list; false does nothing.
 */
package com.quadevex.ps.ui.settings;

import android.widget.Toast;

import com.quadevex.ps.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceRemovedObserver implements Function1<Boolean, Unit> {
    public final DeviceManagementActivity activity;

    public DeviceRemovedObserver(DeviceManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // Unboxing means a null argument throws NullPointerException here.
        if (bool) {
            final DeviceManagementActivity deviceActivity = activity;
            Toast.makeText(deviceActivity, R.string.device_management_removed, Toast.LENGTH_SHORT).show();
            DeviceManagementViewModel viewModel = deviceActivity.viewModel();
            viewModel.loadDevices();
        }
        return Unit.INSTANCE;
    }

}
