/*
 * Provides a Fragment base that injects SettingsFragment through a Hilt fragment component and
 * serves a Hilt-wrapped context. The first onAttach builds the context wrapper via ensureContext
 * and then injects once, guarded by the injected flag. generatedComponent lazily creates one
 * FragmentComponentManager per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each pass the framework result through a Hilt helper.
 */
package unnamed;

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
 * Hilt base fragment: wraps the context, provides the Hilt view model factory and injects on first attach.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public final Object lock = new Object();
    public volatile FragmentComponentManager cachedComponentManager;
    public boolean contextFixDisabled;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Builds the wrapper from the host context only on the first call and reads the context-fix
     * flag at the same moment. Later calls keep both values, even after a reattach.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // contextFixDisabled stays false until ensureContext has run, so before that a fragment
        // without a host context gets null. Once the flag is true, the cached wrapper is returned
        // instead.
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
        // A wrapper left from an earlier attach must belong to this same activity, because the
        // cached wrapper is never rebuilt; a different activity fails the state check.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The flag is set before the inject call, so a later attach through either overload never
        // injects a second time.
        if (!this.injected) {
            this.injected = true;
            ((SettingsFragment_GeneratedInjector) generatedComponent()).inject((SettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((SettingsFragment_GeneratedInjector) generatedComponent()).inject((SettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around the inflater itself, not the fragment's
        // cached wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: the unlocked check skips the lock after
        // the first call, and the locked check stops two threads from each building a manager.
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
