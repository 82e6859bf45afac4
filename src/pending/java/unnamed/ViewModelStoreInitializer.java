/*
 * On any lifecycle event, asks the owner to make sure its view model store exists, then passes
 * this observer to c on the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

 class ViewModelStoreInitializer implements LifecycleEventObserver {
        public final Bundle2 owner;

        public ViewModelStoreInitializer(final Bundle2 owner) {
            this.owner = owner;
        }

        @Override
        public final void onStateChanged(final HasLifecycle hasLifecycle, final Lifecycle.Event event) {
            // This runs for whichever event arrives first; neither the event nor its source is
            // examined.
            this.owner.ensureViewModelStore();
            this.owner.getLifecycle().c(this);
        }
    }
