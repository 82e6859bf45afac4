/*
 * Hilt wiring for a dialog fragment: on attach it wraps the host context, then injects the
 * fragment once through a lazily built FragmentComponentManager. Inflaters and the default
 * ViewModel factory are also wrapped through Hilt. Injection casts this to
 * ImagePickerDialogFragment, so a subclass of any other type fails that cast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManagerHolder
{
   /**
    * Built once by ensureContext, together with the fix flag, and returned by getContext from then
    * on.
    */
   public ContextWrapper contextWrapper;
   public boolean fragmentGetContextFixDisabled;
   public volatile FragmentComponentManager componentManagerCache;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach (Activity activity)
   {
      super.onAttach (activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A wrapper that is already stored must belong to the same activity, so a later attach to a
      // different activity fails here.
      Preconditions.checkState (contextWrapper == null || FragmentComponentManager.findActivity (contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContext();
      if (!injected)
      {
         injected = true;
         ((ImagePickerDialogFragment_GeneratedInjector) generatedComponent()).injectImagePickerDialogFragment ((ImagePickerDialogFragment) UnsafeCasts.unsafeCast (this));
      }
   }

   @Override
   public final Object generatedComponent ()
   {
      return componentManager().generatedComponent();
   }

   @Override
   public final Context getContext ()
   {
      // Once super.getContext is null, this returns null unless the fix is disabled; in that case
      // the stored wrapper is returned instead.
      if (super.getContext() == null && !fragmentGetContextFixDisabled)
      {
         return null;
      }
      ensureContext();
      return contextWrapper;
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory ()
   {
      return DefaultViewModelFactories.getFragmentFactory (this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final FragmentComponentManager componentManager ()
   {
      // Double-checked locking: the volatile field allows the unlocked read, and the lock ensures
      // only one manager is ever created.
      if (componentManagerCache == null)
      {
         synchronized (componentLock)
         {
            if (componentManagerCache == null)
            {
               componentManagerCache = new FragmentComponentManager (this);
            }
         }
      }
      return componentManagerCache;
   }

   public final void ensureContext ()
   {
      if (contextWrapper == null)
      {
         contextWrapper = FragmentComponentManager.createContextWrapper (super.getContext(), this);
         fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled (super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater (Bundle bundle)
   {
      LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater (bundle);
      // Views inflated by this fragment see the Hilt-wrapped context instead of the plain one.
      return onGetLayoutInflater.cloneInContext (FragmentComponentManager.createContextWrapper (onGetLayoutInflater, this));
   }

   @Override
   public final void onAttach (Context context)
   {
      super.onAttach (context);
      ensureContext();
      // Both onAttach overloads run the same steps, and the injected flag stops a second
      // injection.
      if (!injected)
      {
         injected = true;
         ((ImagePickerDialogFragment_GeneratedInjector) generatedComponent()).injectImagePickerDialogFragment ((ImagePickerDialogFragment) UnsafeCasts.unsafeCast (this));
      }
   }
}
