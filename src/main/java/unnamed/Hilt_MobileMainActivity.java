/*
 * Supplies the Hilt activity component for MobileMainActivity and injects it. The constructor
 * registers a context-available listener that calls inject, which reaches the component through
 * the lazily built manager and runs member injection once. onCreate then takes the saved-state
 * holder from the same manager, and onDestroy clears it.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.mobile.MobileMainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MobileMainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock;
   public boolean injected;
   public SavedStateHandleHolder savedStateHandle;

   public Hilt_MobileMainActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // The listener is registered during construction, before any context exists, so injection
      // happens at the first context callback.
      this.addOnContextAvailableListener(context -> inject());
   }

   /** Injection runs once per activity, on the first context-available callback. */
   protected void inject() {
      // Later callbacks find the flag already set and skip. The cast fails for any subclass other
      // than MobileMainActivity.
      if (!this.injected) {
         this.injected = true;
         ((MobileMainActivityInjector) this.generatedComponent()).injectMobileMainActivity((MobileMainActivity) this);
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking. The volatile read skips the lock once a manager exists, and the
      // second check inside the lock stops two threads from each building one.
      if (this.activityComponentManager == null) {
         synchronized (this.componentLock) {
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
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is fetched only when the application hosts generated components. Otherwise it
      // stays null and onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandle = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder is given this activity's default creation extras.
         if (this.savedStateHandle.isInvalid()) {
            this.savedStateHandle.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandle;
      if (holder != null) {
         holder.clear();
      }
   }
}
