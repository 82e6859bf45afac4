/*
 * Base fragment that wires Hilt injection into MobileLinkResolvingFragment. Either onAttach
 * overload first makes sure a component-aware ContextWrapper exists and then injects the fragment
 * once, through the component from a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out that wrapped context, so views and lookups made through the
 * fragment resolve Hilt bindings. The wrapper, the injected flag and the manager persist across
 * attaches, so a second attach reuses them and skips injection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileLinkResolvingFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked creation in componentManager() publishes a fully built manager
    * to other threads.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   public ContextWrapper contextWrapper;
   public final Object lock = new Object();

   /**
    * Read from the host context once, when the wrapper is first built; while false, getContext
    * returns null once the host context is gone.
    */
   public boolean isGetContextFixDisabled;
   /**
    * Guards injection so that a second onAttach never injects twice.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      // The wrapper must exist before injection because the component manager builds on the
      // fragment's context.
      if (!this.injected) {
         this.injected = true;
         ((MobileLinkResolvingFragmentEntryPoint) generatedComponent()).injectFragment((MobileLinkResolvingFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Rejects reattaching this instance to a different activity: an existing wrapper must belong
      // to the same activity, otherwise Preconditions.checkState fails with the given message.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((MobileLinkResolvingFragmentEntryPoint) generatedComponent()).injectFragment((MobileLinkResolvingFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // When detached, super.getContext() is null; with the fix active the method returns null
      // instead of a wrapper built for a previous host.
      if (super.getContext() == null && !isGetContextFixDisabled) {
         return null;
      } else {
         ensureContextWrapper();
         return contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unlocked read is the fast path, and the second check under
      // lock keeps two threads from creating separate managers.
      if (this.cachedComponentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.cachedComponentManager;
   }

   public final void ensureContextWrapper() {
      // Built only once per fragment instance; later calls keep the first wrapper and the flag
      // read with it.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned into a wrapped context so views it inflates see the Hilt component
      // instead of the plain host context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }
}
