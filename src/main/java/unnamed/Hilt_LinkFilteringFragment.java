/*
 * Base for a settings fragment that lazily creates a fragment component, wraps the host context
 * around it and uses it to inject dependencies on attach. Both onAttach overloads build the
 * context wrapper first and then call injectInto through FragmentInjectEntryPoint, guarded by a
 * flag so injection happens once. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all draw on the same component manager, which
 * componentManager creates on first use.
 */
package unnamed;

import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection treats this fragment as LinkFilteringFragment, so subclasses must be LinkFilteringFragment.
 */
public abstract class Hilt_LinkFilteringFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wraps the first attached context; ensureContextWrapper fills it only while it is null.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the FragmentGetContextFix flag when the wrapper is made; true lets getContext
     * return the wrapper after the base context is gone.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // The flag is raised before injectInto, so a second onAttach call for the same attach
        // returns early instead of injecting twice.
        this.injected = true;
        ((FragmentInjectEntryPoint) generatedComponent()).injectInto((LinkFilteringFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final void onAttach(Activity hostActivity) {
        super.onAttach(hostActivity);
        // The wrapper is never rebuilt, so a fragment reattached to a new activity would keep the
        // old one; this check fails fast in that case.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == hostActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjectEntryPoint) generatedComponent()).injectInto((LinkFilteringFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment can be created
        // from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field is read once without the lock, and the lock stops two threads from
        // building separate managers.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag from the same base context the wrapper was built from.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
