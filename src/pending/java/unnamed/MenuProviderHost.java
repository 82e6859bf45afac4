/*
 * Tracks menu providers together with one lifecycle registration per provider. addMenuProvider and
 * removeMenuProvider change the provider list and run the change callback, while each add first
 * unregisters any earlier observer for that provider so only the newest one gets events.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuProviderHost {
    public final Runnable onChangedCallback;
    /**
     * Copy-on-write, so code walking the list is not disturbed by adds or removes meanwhile; add
     * does not check for duplicates.
     */
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    public final HashMap lifecycleObservers = new HashMap();

    public static class LifecycleObserverEntry {
        public final Lifecycle lifecycle;
        public LifecycleEventObserver observer;

        public LifecycleObserverEntry(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            // Registration happens here, so creating an entry starts observing at once.
            lifecycle.addObserver(observer);
        }
    }

    public MenuProviderHost(Runnable runnable) {
        this.onChangedCallback = runnable;
    }

    public final void addMenuProvider(MenuProvider menuProvider, HasLifecycle hasLifecycle) {
        this.providers.add(menuProvider);
        this.onChangedCallback.run();
        Lifecycle lifecycle = hasLifecycle.getLifecycle();
        HashMap hashMap = this.lifecycleObservers;
        // Unregistering and clearing the old entry stops a stale observer from acting on this
        // provider.
        LifecycleObserverEntry lifecycleObserverEntry = (LifecycleObserverEntry) hashMap.remove(menuProvider);
        if (lifecycleObserverEntry != null) {
            lifecycleObserverEntry.lifecycle.removeObserver(lifecycleObserverEntry.observer);
            lifecycleObserverEntry.observer = null;
        }
        hashMap.put(menuProvider, new LifecycleObserverEntry(lifecycle, new MenuLifecycleObserver(this, menuProvider, 1)));
    }

    /**
     * Unlike addMenuProvider, this does not add to the list or run the callback; it only registers
     * a DispatchingObserver for the given state.
     */
    public final void addMenuProviderWithState(MenuProvider menuProvider, HasLifecycle hasLifecycle, Lifecycle.State state) {
        Lifecycle lifecycle = hasLifecycle.getLifecycle();
        HashMap hashMap = this.lifecycleObservers;
        LifecycleObserverEntry lifecycleObserverEntry = (LifecycleObserverEntry) hashMap.remove(menuProvider);
        if (lifecycleObserverEntry != null) {
            lifecycleObserverEntry.lifecycle.removeObserver(lifecycleObserverEntry.observer);
            lifecycleObserverEntry.observer = null;
        }
        hashMap.put(menuProvider, new LifecycleObserverEntry(lifecycle, new DispatchingObserver(this, state, menuProvider)));
    }

    public final void removeMenuProvider(MenuProvider menuProvider) {
        this.providers.remove(menuProvider);
        LifecycleObserverEntry lifecycleObserverEntry = (LifecycleObserverEntry) this.lifecycleObservers.remove(menuProvider);
        if (lifecycleObserverEntry != null) {
            lifecycleObserverEntry.lifecycle.removeObserver(lifecycleObserverEntry.observer);
            lifecycleObserverEntry.observer = null;
        }
        this.onChangedCallback.run();
    }
}
