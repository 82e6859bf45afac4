/*
 * Adds Hilt injection to a fragment. It lazily builds one component manager, wraps the fragment's
 * context once, and injects MobileTraktMediaFragment's fields on first attach. Both onAttach
 * overloads call ensureContextWrapper before injecting, so the wrapper always exists first.
 * getContext, the layout inflater and the view-model factory are routed through that wrapper or
 * through Hilt's default factories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.mobile.traktmedia.MobileTraktMediaFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMobileTraktMediaFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Read from the base context when the wrapper is built. When true, getContext keeps returning
    * the wrapper after the fragment's own context is gone.
    */
   public boolean contextFixDisabled;
   /**
    * Created on first need and kept afterwards. onAttach(Activity) checks a later attach against
    * the activity the wrapper holds.
    */
   public ContextWrapper contextWrapper;
   /**
    * Makes injection happen at most once, even when both onAttach overloads run for one attach.
    */
   public boolean injected = false;
   /**
    * Volatile so the double-checked locking in componentManager publishes a fully built manager to
    * other threads.
    */
   public volatile FragmentComponentManager componentManagerCache;
   public final Object componentManagerLock = new Object();

   @Override
   public final FragmentComponentManager componentManager() {
      // Outer check skips the lock once the cache is set. The inner check stops two threads that
      // both saw null from each building a manager.
      if (this.componentManagerCache == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManagerCache;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With the fix enabled, a fragment whose own context is null reports null rather than a
      // stale wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with Hilt's fragment factory, so view models for this fragment
      // are created through it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater means views inflated for this fragment get a context wrapped around
      // this fragment instead of the plain inflater context.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A fresh fragment, with no wrapper yet, passes. A later attach must come from the activity
      // the existing wrapper was built for.
      if (wrapper != null && activity != FragmentComponentManager.findActivity(wrapper)) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      // Fails with this message when the fragment is attached again to a different activity.
      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // The flag is set before the inject call, so the other onAttach overload skips injection.
      if (!this.injected) {
         this.injected = true;
         ((MobileTraktMediaFragmentInjector)this.generatedComponent()).injectMobileTraktMediaFragment((MobileTraktMediaFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((MobileTraktMediaFragmentInjector)this.generatedComponent()).injectMobileTraktMediaFragment((MobileTraktMediaFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   /**
    * Builds the wrapper and reads the flag together from the current base context, and only the
    * first time. Later calls change nothing, even if the base context differs.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
}
