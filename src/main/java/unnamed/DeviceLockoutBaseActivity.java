/*
 * Base activity that gives its DeviceLockoutActivity subclass a Hilt activity component. The
 * component manager is built on first use and backs both generatedComponent and the wrapped
 * default ViewModel factory. onCreate fetches the saved-state handle holder from the manager, and
 * onDestroy clears it, so the two calls bracket the holder's use.
 */
package unnamed;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.lockout.DeviceLockoutActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class DeviceLockoutBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder savedStateHandleHolder;
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public DeviceLockoutBaseActivity() {
      // The cast means every instance must be a DeviceLockoutActivity; any other subclass throws
      // ClassCastException while being constructed.
      this.addOnContextAvailableListener(new LockoutContextListener((DeviceLockoutActivity) this));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check inside the lock stops two threads from each creating one.
      if (this.activityComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.activityComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is assigned inside the condition, so it stays null when the Application is not
      // a GeneratedComponentManager; extras are set only when the holder reports itself invalid.
      if (this.getApplication() instanceof GeneratedComponentManager
            && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The null check covers the case where onCreate never assigned the holder.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
