/*
 * Injects a DeviceLockoutActivity the first time a context becomes available, by casting the
 * activity's generated component to the entry point and passing the activity in.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ui.lockout.DeviceLockoutActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects DeviceLockoutActivity through the activity component once its context is available.
 */
class LockoutContextListener implements OnContextAvailableListener {
    public final DeviceLockoutActivity activity;

    public LockoutContextListener(DeviceLockoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DeviceLockoutBaseActivity base = this.activity;
        // The activity's injected flag makes later callbacks do nothing, so injection runs once.
        // The flag is set before the call, so if injection throws, it is not attempted again.
        if (!base.injected) {
            base.injected = true;
            ((DeviceLockoutActivityEntryPoint) base.generatedComponent())
                    .injectDeviceLockoutActivity(UnsafeCasts.<DeviceLockoutActivity>unsafeCast(base));
        }
    }
}
