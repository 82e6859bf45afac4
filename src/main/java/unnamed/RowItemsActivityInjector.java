/*
 * Context-available listener that injects a RowItemsActivity's dependencies. When the context
 * appears, it gets the activity's generated component, casts it to the generated injector and
 * passes the activity to it, but only the first time.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ui.rowitems.RowItemsActivity;

import dagger.hilt.internal.UnsafeCasts;

class RowItemsActivityInjector implements OnContextAvailableListener {
        public final RowItemsActivity activity;

        public RowItemsActivityInjector(RowItemsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(Context component) {
            // Assigning the activity to the Hilt_RowItemsActivity type gives access to its
            // injected flag and its generated component.
            Hilt_RowItemsActivity base = this.activity;
            // Inject only once.
            if (!base.injected) {
                // The flag is set before the injector runs, so any later context callback finds it
                // true and skips injection.
                base.injected = true;
                RowItemsActivity_GeneratedInjector injector = (RowItemsActivity_GeneratedInjector) base.generatedComponent();
                injector.injectRowItemsActivity((RowItemsActivity) UnsafeCasts.unsafeCast(base));
            }
        }
    }
