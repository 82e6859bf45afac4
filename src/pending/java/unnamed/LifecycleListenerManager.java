/*
 * Relays a Lifecycle's start, stop and destroy events to a set of registered callbacks. The
 * constructor subscribes to the lifecycle immediately. Each event iterates
 * CollectionUtils.getSnapshot of the set. On destroy every callback is told first, then this
 * observer unsubscribes.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;

final class LifecycleListenerManager implements LifecycleRegistrar, LifecycleObserver {

  public final Lifecycle lifecycle;

  /**
   * A HashSet, so adding the same callback twice keeps one entry but still replays the current
   * state to it.
   */
  public final HashSet<LifecycleCallback> lifecycleCallbacks = new HashSet<>();

  public LifecycleListenerManager(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    lifecycle.addObserver(this);
  }

  // Registers the callback and brings it up to the current lifecycle state.
  @Override
  public void addListener(LifecycleCallback callback) {
    lifecycleCallbacks.add(callback);

    Lifecycle.State currentState = lifecycle.getCurrentState();
    if (currentState == Lifecycle.State.DESTROYED) {
      callback.onDestroy();
    } else if (currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
      callback.onStart();
    } else {
      callback.onStop();
    }
  }

  @Override
  public void removeListener(LifecycleCallback callback) {
    lifecycleCallbacks.remove(callback);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy(@NonNull HasLifecycle hasLifecycle) {
    for (LifecycleCallback callback : CollectionUtils.getSnapshot(lifecycleCallbacks)) {
      callback.onDestroy();
    }
    // Callbacks stay in the set after destroy; only this observer leaves the lifecycle.
    hasLifecycle.getLifecycle().removeObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart(@NonNull HasLifecycle hasLifecycle) {
    for (LifecycleCallback callback : CollectionUtils.getSnapshot(lifecycleCallbacks)) {
      callback.onStart();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop(@NonNull HasLifecycle hasLifecycle) {
    for (LifecycleCallback callback : CollectionUtils.getSnapshot(lifecycleCallbacks)) {
      callback.onStop();
    }
  }
}
