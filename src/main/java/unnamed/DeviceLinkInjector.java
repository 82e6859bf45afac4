/*
 * Injects the device-link activity through its generated Hilt component once a context is
 * available. The activity's injected flag is set before injection, so later callbacks find it true
 * and skip injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ui.auth.DeviceLinkActivity;

import dagger.hilt.internal.UnsafeCasts;

class DeviceLinkInjector implements OnContextAvailableListener {
   public final DeviceLinkActivity activity;

   public DeviceLinkInjector(DeviceLinkActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      DeviceLinkActivityBase base = this.activity;
      if (!base.injected) {
         base.injected = true;
         ((DeviceLinkEntryPoint)base.generatedComponent()).inject((DeviceLinkActivity)UnsafeCasts.unsafeCast(base));
      }
   }
}
