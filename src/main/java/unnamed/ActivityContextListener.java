/*
 * Runs member injection for the held DeviceManagementActivity when its context becomes available.
 * It relies on the injected flag of the Hilt base class, so repeated context callbacks inject at
 * most once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ui.settings.DeviceManagementActivity;

import dagger.hilt.internal.UnsafeCasts;

class ActivityContextListener implements OnContextAvailableListener {
    public final DeviceManagementActivity activity;

    public ActivityContextListener(DeviceManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context owner) {
        // Inject the dependencies once, through the Hilt generated superclass
        HiltBaseActivity hiltBaseActivity = activity;
        if (!hiltBaseActivity.injected) {
          // The flag is set before the component call, so it stays true even if injection throws.
          hiltBaseActivity.injected = true;
          ((DeviceManagementActivityEntryPoint) hiltBaseActivity.generatedComponent())
              .injectDeviceManagementActivity((DeviceManagementActivity) UnsafeCasts.unsafeCast(hiltBaseActivity));
        }
    }
}
