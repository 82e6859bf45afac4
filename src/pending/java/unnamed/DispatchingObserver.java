/*
 * Keeps a menu provider in its host's shared provider list only during part of a lifecycle, chosen
 * by a target state. Each lifecycle event is matched against events derived from that state, and
 * the provider is added or removed to match. Every add or remove is followed by the host's change
 * callback. The host owns both the list and the callback.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchingObserver implements LifecycleEventObserver {
   public final MenuProvider observer;
   public final Lifecycle.State targetState;
   public final MenuProviderHost dispatcherState;

   public DispatchingObserver(MenuProviderHost host, Lifecycle.State targetState, MenuProvider observer) {
      this.dispatcherState = host;
      this.targetState = targetState;
      this.observer = observer;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // Reads the host's list and callback fresh on each event rather than caching them in the
      // constructor.
      MenuProviderHost host = this.dispatcherState;
      Runnable onChangedCallback = host.onChangedCallback;
      CopyOnWriteArrayList providers = host.providers;
      Lifecycle.State state = this.targetState;
      // Attach while the owner is at the target state, detach when it drops below it or is destroyed.
      if (event == Lifecycle.Event.Companion.b(state)) {
         // CopyOnWriteArrayList accepts duplicates, so a repeated attach event would add the
         // provider twice. A later remove takes out only the first copy.
         providers.add(this.observer);
         onChangedCallback.run();
      } else if (event == Lifecycle.Event.ON_DESTROY) {
         // ON_DESTROY is tested before the detach event, so destruction always goes through the
         // host's own removal path. That path decides whether the callback runs.
         host.removeMenuProvider(this.observer);
      } else if (event == Lifecycle.Event.Companion.a(state)) {
         providers.remove(this.observer);
         onChangedCallback.run();
      }
   }
}
