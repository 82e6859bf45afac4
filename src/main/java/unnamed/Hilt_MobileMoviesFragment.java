/*
 * Hilt base for MobileMoviesFragment. It lazily builds one FragmentComponentManager, wraps the
 * host context so that getContext and layout inflation hand out a Hilt context wrapper, and
 * injects the fragment through the generated component on first attach. Both onAttach overloads
 * share the injected flag, so injection runs once per instance. The default ViewModel factory is
 * routed through Hilt's fragment factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileMoviesFragment extends Fragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // While detached, null is returned unless the fix flag is disabled. Before the first attach
    // the flag is still false, so the result is null. Once the flag is read as disabled, the
    // cached wrapper is returned even after detach.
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
    // Injection needs the component, which needs the fragment attached, so it happens here rather
    // than in the constructor.
    if (!injected) {
      injected = true;
      ((MobileMoviesFragmentComponent) generatedComponent()).injectMobileMoviesFragment((MobileMoviesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is built once. Reattaching to a different activity than the one it wraps fails
    // this state check instead of silently keeping the stale context.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MobileMoviesFragmentComponent) generatedComponent()).injectMobileMoviesFragment((MobileMoviesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the fragment get a context wrapper tied to this fragment, not the bare
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the inner
    // check stops two threads from each creating a manager.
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
    if (contextWrapper == null) {
      // Created only when absent, so every later attach reuses the first wrapper. The fix flag is
      // read from the same host context at that moment.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The superclass default factory is passed in so Hilt can fall back to it for ViewModels it
    // does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
