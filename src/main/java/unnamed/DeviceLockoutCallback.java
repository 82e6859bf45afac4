/*
 * Turns one incoming value into an action on the lockout activity: removing a device, handing the
 * device list to the adapter, swapping the spinner and the list while loading, reacting to a
 * device link result, or showing a message. The observer callback and the remove-click handler
 * both feed the same invoke method, so a single instance behaves the same however it is reached.
 * The activity's adapter and binding must already be set before the matching kinds fire.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.quadevex.ps.R;
import com.quadevex.ps.ui.lockout.DeviceLockoutActivity;
import com.quadevex.ps.ui.splash.SyncSplashActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type serves the lockout screen: the device list's remove button (kind 0) and the
 * view model observers. The kind picks the branch and the type the argument is cast to.
 */
public final class DeviceLockoutCallback implements Observer<Object> {
    /**
     * Read on every call to invoke. Values 0 to 3 pick their own branch, and any other value is
     * treated as a message string.
     */
    public final int kind;
    public final DeviceLockoutActivity activity;

    public DeviceLockoutCallback(DeviceLockoutActivity deviceLockoutActivity, int kind) {
        this.kind = kind;
        this.activity = deviceLockoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    public final void onDeviceRemoveClick(UserDevice device) {
        invoke(device);
    }

    /**
     * Returns Unit.INSTANCE whenever it returns normally. Failures show up as exceptions, either
     * from the cast of p1 or from a late-initialized property that has not been set.
     */
    public final Object invoke(Object p1) {
        DeviceLockoutActivity deviceLockoutActivity = this.activity;
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                UserDevice device = (UserDevice) p1;
                // A null device throws here, so removeDevice is never called with null.
                Intrinsics.checkNotNullParameter(device, "device");
                deviceLockoutActivity.removeDevice(device);
                return unitValue;
            case 1:
                List list = (List) p1;
                // The adapter is a late-initialized property. If the list arrives before the
                // activity has created it, the branch throws instead of silently dropping the
                // list; the throw null after the helper is never reached, because the helper
                // always throws.
                ListAdapter adapter = deviceLockoutActivity.adapter;
                if (adapter != null) {
                    adapter.submitList(list);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 2:
                Boolean isLoading = (Boolean) p1;
                ContentViewHolder contentViewHolder = deviceLockoutActivity.binding;
                if (contentViewHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. While loading (true), the progress bar
                // is visible and the list is gone; false gives the reverse, so exactly one of the
                // two is shown.
                contentViewHolder.progressBar.setVisibility(isLoading.booleanValue() ? 0 : 8);
                ContentViewHolder contentViewHolder2 = deviceLockoutActivity.binding;
                if (contentViewHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                contentViewHolder2.recyclerView.setVisibility(isLoading.booleanValue() ? 8 : 0);
                return unitValue;
            case 3:
                DeviceLinkState state = (DeviceLinkState) p1;
                // Only Linked and Error change the UI. Linked shows a toast with the device model
                // name and restarts at the splash screen. Error shows a long toast with its
                // message. Every other state passes through with no effect.
                if (state instanceof DeviceLinkState.Linked) {
                    Toast.makeText(deviceLockoutActivity, deviceLockoutActivity.getString(R.string.device_link_success, deviceLockoutActivity.getViewModel().getDeviceManager().getDeviceModelName()), Toast.LENGTH_SHORT).show();
                    deviceLockoutActivity.getClass();
                    Intent intent = new Intent(deviceLockoutActivity, (Class<?>) SyncSplashActivity.class);
                    // The splash starts a fresh task, and nothing behind it stays
                    // reachable with Back.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    deviceLockoutActivity.startActivity(intent);
                    deviceLockoutActivity.finish();
                } else if (state instanceof DeviceLinkState.Error) {
                    Toast.makeText(deviceLockoutActivity, ((DeviceLinkState.Error) state).getMessage(), Toast.LENGTH_LONG).show();
                }
                return unitValue;
            default:
                // A null message shows nothing, so observers can clear the message without a toast
                // appearing.
                String message = (String) p1;
                if (message != null) {
                    Toast.makeText(deviceLockoutActivity, message, Toast.LENGTH_LONG).show();
                }
                return unitValue;
        }
    }
}
