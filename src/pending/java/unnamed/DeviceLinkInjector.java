package unnamed;

import com.quadevex.ps.ui.auth.DeviceLinkActivity;

import dagger.hilt.internal.UnsafeCasts;

class DeviceLinkInjector implements EventListener2 {
   public final DeviceLinkActivity activity;

   public DeviceLinkInjector(DeviceLinkActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(ComponentActivityBase source) {
      DeviceLinkActivityBase base = this.activity;
      if (!base.injected) {
         base.injected = true;
         ((DeviceLinkEntryPoint)base.generatedComponent()).inject((DeviceLinkActivity)UnsafeCasts.unsafeCast(base));
      }
   }
}
