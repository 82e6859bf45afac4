/*
 * Hilt plumbing for the genre fragment: attaching builds a component-backed context wrapper once,
 * then injects the fragment a single time through an entry point on the lazily created fragment
 * component. getContext and the cloned layout inflater hand out the wrapper so inflated views
 * reach Hilt bindings, and view models come from Hilt's fragment factory wrapped around the
 * default one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.genre.GenreFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GenreFragment extends Fragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManagerInstance;
   public boolean fragmentGetContextFixDisabled;
   /**
    * Set before the entry point is called, so when both onAttach overloads run for one attach, or
    * injection throws, injection is not repeated.
    */
   public boolean injected;
   public final Object componentLock;

   public Hilt_GenreFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((GenreFragmentEntryPoint) this.generatedComponent()).injectGenreFragment((GenreFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Only the first attach creates the wrapper; a later attach to another activity fails this
      // check and throws IllegalStateException instead of keeping a wrapper tied to the old
      // activity.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((GenreFragmentEntryPoint) this.generatedComponent()).injectGenreFragment((GenreFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         // The wrapper and the get-context flag are read from the host context current at the
         // first call and never recomputed.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null before the first attach, since the flag is still false, and after detach
      // unless the fix is disabled, in which case the wrapper from the first attach is returned.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking on the volatile field: concurrent first calls build a single
      // manager, and later calls skip the lock.
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManagerInstance;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
