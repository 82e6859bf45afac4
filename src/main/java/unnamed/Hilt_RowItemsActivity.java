/*
 * Supplies the Hilt activity component for RowItemsActivity. The constructor registers a
 * RowItemsActivityInjector as a context-available listener. componentManager builds the manager
 * lazily, and generatedComponent reads from it. onCreate stores the manager's saved-state holder
 * and fills in creation extras when the holder is invalid; onDestroy clears it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.rowitems.RowItemsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for RowItemsActivity. Injection is triggered by the context-available listener that the
 * constructor registers.
 */
public abstract class Hilt_RowItemsActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_RowItemsActivity() {
      // The cast makes construction of any subclass other than RowItemsActivity throw
      // ClassCastException before the listener is added.
      this.addOnContextAvailableListener(new RowItemsActivityInjector((RowItemsActivity) this));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The volatile field lets the unlocked check see a manager that is already published. The
      // repeated check under the lock keeps creation to one instance.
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
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without a generated-component application the holder stays null, so onDestroy checks for
      // null before clearing.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // The field is read once into a local, so the null check and the clear use the same
      // reference.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
