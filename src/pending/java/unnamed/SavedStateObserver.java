/*
 * Lifecycle observer that binds one key's callback in a SavedStateStore to its owner's started
 * state. On ON_START it registers the callback with its factory under the key. It then hands the
 * callback any value queued while nothing was listening, followed by any parcelled SavedState
 * rebuilt through the factory. Each item is removed before it is delivered, so a later start does
 * not replay it. ON_STOP drops only the callback and keeps queued data for the next start.
 * ON_DESTROY calls the store's unregister, and other events do nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

class SavedStateObserver implements LifecycleEventObserver {
    public final SavedStateStore owner;
    public final StateFactory factory;
    public final String key;
    public final ValueCallback consumer;

    public SavedStateObserver(SavedStateStore owner, String key, ValueCallback consumer, StateFactory factory) {
        this.key = key;
        this.consumer = consumer;
        this.factory = factory;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean started = Lifecycle.Event.ON_START.equals(event);
        final String key = this.key;
        SavedStateStore store = this.owner;
        if (!started) {
            if (Lifecycle.Event.ON_STOP.equals(event)) {
                store.keyToCallback.remove(key);
                return;
            } else {
                if (Lifecycle.Event.ON_DESTROY.equals(event)) {
                    store.unregister(key);
                    return;
                }
                return;
            }
        }
        HashMap callbacks = store.keyToCallback;
        Bundle savedStates = store.pendingSavedStates;
        HashMap pendingValues = store.pendingValues;
        ValueCallback callback = this.consumer;
        // Registering before delivery keeps keyToCallback current for later values; a second start
        // simply replaces the entry.
        callbacks.put(key, new SavedStateStore.CallbackEntry<>(this.factory, callback));
        // Deliver a value that arrived while no callback was registered.
        if (pendingValues.containsKey(key)) {
            Object value = pendingValues.get(key);
            pendingValues.remove(key);
            callback.onValue(value);
        }
        SavedState savedState = (SavedState) savedStates.getParcelable(key);
        if (savedState != null) {
            savedStates.remove(key);
            callback.onValue(this.factory.create(savedState.code, savedState.payload));
        }
    }
}
