/*
 * Hooks a fragment into Hilt so that its subclass gets its fields injected on first attach and
 * sees a Hilt-wrapped context. Both onAttach overloads call injectContext, which builds the
 * wrapped context once. They then use the injected flag so that the entry point's injectFragment
 * runs at most once per instance. The component comes from a FragmentComponentManager that is
 * created lazily under a lock. getContext, the layout inflater and the default view-model factory
 * all go through Hilt's wrappers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManagerHolder {
    public boolean contextFixDisabled;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object lock = new Object();
    public boolean injected = false;

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(final Activity host) {
        super.onAttach(host);
        final ContextWrapper wrapper = this.contextWrapper;
        // A later attach to a different activity from the one the existing wrapper was built on
        // fails the state check, because the wrapper is kept for the fragment's lifetime.
        final boolean mismatch = wrapper != null &&
                FragmentComponentManager.findActivity(wrapper) != host;
        Preconditions.checkState(
                !mismatch,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        injectContext();
        if (!injected) {
            injected = true;
            MobileLayoutRowsFragmentEntryPoint entryPoint =
                    (MobileLayoutRowsFragmentEntryPoint) generatedComponent();
            // Requires the concrete subclass to be a MobileLayoutRowsFragment, since the
            // assignment casts this to that type.
            MobileLayoutRowsFragment fragment = UnsafeCasts.unsafeCast(this);
            entryPoint.injectFragment(fragment);
        }
    }

    @Override
    public final void onAttach(final Context appCtx) {
        super.onAttach(appCtx);
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            ((MobileLayoutRowsFragmentEntryPoint) this.generatedComponent())
                .injectFragment((MobileLayoutRowsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach, or after detach while the fix flag is not set, the fragment reports
        // no context instead of a wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.injectContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectContext() {
        // The wrapper and the flag are computed only once, from whatever context the fragment has
        // at the first call.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super
                            .getContext(),
                    this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super
                    .getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle ignored) {
        LayoutInflater viewInflater = super.onGetLayoutInflater(ignored);
        // Each call builds a fresh wrapper around the inflater rather than reusing contextWrapper.
        final Context contextWrapper =
                FragmentComponentManager.createContextWrapper(viewInflater, this);
        return viewInflater.cloneInContext(contextWrapper);
    }
}
