/*
 * Provides a Fragment base for HomeFragment that injects it through a Hilt fragment component and
 * serves a Hilt-wrapped context. Attaching creates the context wrapper once via ensureContext,
 * then injects exactly once, guarded by the injected flag. The component manager is created lazily
 * and shared by every generatedComponent call. Context, layout inflater and default view model
 * factory lookups are each wrapped by Hilt helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HomeFragment: wraps the context, provides the Hilt view model factory and injects on first attach.
 */
public abstract class HomeFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public final Object lock = new Object();
    public volatile FragmentComponentManager cachedComponentManager;
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * The wrapper and the context-fix flag are captured together on the first call from the host
     * context; afterwards neither changes for the life of the instance.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // Before the first ensureContext, contextFixDisabled is false, so a missing host context
        // yields null. If the flag was captured as true, the existing wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Because the wrapper is cached and never replaced, a repeat attach is only allowed when
        // the wrapper's activity is the one passed in; otherwise the state check fails.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Setting the flag first means injection happens at most once, whichever onAttach overload
        // runs first.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned with a wrapper built around that inflater, separate from the
        // cached fragment wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking once the manager exists. The second, inside the
        // lock, stops concurrent callers from each creating their own manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }
}
