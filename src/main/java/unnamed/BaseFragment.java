/*
 * Gives MobileLibraryFragment and MobileGridFragment their Hilt fragment component. Both onAttach
 * overloads build a context wrapper once and then inject. getContext and onGetLayoutInflater hand
 * out contexts bound to this fragment, so lookups through them reach the fragment component.
 * componentManager creates that component's manager lazily under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;
import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MobileLibraryFragment and MobileGridFragment. It wraps the context, creates the component manager lazily and injects
 * members once on attach.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Once detached, super.getContext() is null and null is returned. The exception is when
    // ensureContextWrapper found the fix flag disabled; then the wrapper made at attach time is
    // still returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is kept across attaches. A fragment reattached to a different activity would
    // keep the old activity's wrapper and component, so this check fails instead of continuing.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void inject() {
    // The shared injected flag keeps the two onAttach overloads from injecting twice.
    if (!injected) {
      injected = true;
      // Two fragments share this base; each goes through its own injector.
      if (this instanceof MobileLibraryFragment) {
        ((MobileLibraryFragment_GeneratedInjector) generatedComponent()).inject((MobileLibraryFragment) UnsafeCasts.unsafeCast(this));
      } else {
        ((MobileGridFragmentInjector) generatedComponent()).inject((MobileGridFragment) UnsafeCasts.unsafeCast(this));
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a fragment-bound wrapper, so views inflated through it see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked pattern: a volatile read outside the lock and a second check under
    // componentManagerLock, so each fragment gets one manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  public final void ensureContextWrapper() {
    // Created once per fragment instance from the host context, and reused on later attaches. The
    // fix flag is read from that same host context at the same moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
