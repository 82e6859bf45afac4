/*
 * Hilt base for MobileAboutFragment that, on attach, wraps the host context in a component-aware
 * ContextWrapper and performs member injection once. It hands that wrapper out through getContext
 * and to the layout inflater. The FragmentComponentManager is created lazily under componentLock
 * and backs generatedComponent, which both attach paths call for injection. The wrapper comes into
 * being through ensureContextWrapper, which the attach overrides and getContext both call before
 * relying on it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quadevex.ps.ui.mobile.settings.MobileAboutFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MobileAboutFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unsynchronized first check in componentManager sees a fully built instance
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set before injecting, so whichever onAttach overload runs first injects and the other finds
     * the work done.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection, so getContext already returns it while injected
        // members are being set.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MobileAboutFragment_GeneratedInjector) generatedComponent()).inject((MobileAboutFragment) UnsafeCasts.<MobileAboutFragment>unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach is accepted only when the existing wrapper resolves to this same
        // activity; a different activity makes checkState fail.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MobileAboutFragment_GeneratedInjector) generatedComponent()).inject((MobileAboutFragment) UnsafeCasts.<MobileAboutFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless disableGetContextFix is true, in which
        // case the wrapper cached from an earlier attach comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once from the base context; later calls keep the first wrapper and flag.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper makes views inflated for this fragment see
        // that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
