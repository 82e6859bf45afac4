/*
 * Hilt base for the addons settings fragment. It wraps the fragment's context in a component
 * context, creates the component manager lazily, and injects the fragment once on attach. Both
 * onAttach overloads build the wrapper before injecting. The view model factory and the layout
 * inflater are both wrapped with Hilt's versions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MobileAddonsFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   /**
    * Despite its name, this holds whether Hilt's get-context fix is disabled. When it is true,
    * getContext still returns the wrapper after the base context becomes null.
    */
   public boolean componentContextCreated;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Makes sure the two onAttach overloads, or a repeated attach, inject at most once.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         ((MobileAddonsEntryPoint)this.generatedComponent()).inject((MobileAddonsFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // The wrapper is built once and never rebuilt, so this check rejects attaching to a
      // different activity than the one the wrapper was built on.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         ((MobileAddonsEntryPoint)this.generatedComponent()).inject((MobileAddonsFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach, or after detach while the fix is on, this returns null instead of wrapping
      // a null context.
      if (super.getContext() == null && !this.componentContextCreated) {
         return null;
      }
      this.ensureContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated for this fragment get the component context wrapper instead of the plain
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // In this double-checked locking, the volatile field lets the unlocked read see a fully
      // built manager. The recheck under the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   public final void ensureContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentContextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
