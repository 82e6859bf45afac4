package unnamed;

import com.quadevex.ps.ui.rowitems.RowItemsActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Runs the generated injector on the activity once its component is ready.
 */
class RowItemsActivityInjector implements ComponentReadyListener {
        public final RowItemsActivity activity;

        public RowItemsActivityInjector(RowItemsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onComponentReady(Bundle2 component) {
            RowItemsActivityBase base = this.activity;
            // Inject only once.
            if (!base.injected) {
                // Set before injecting, so a second ready call, even one made during injection,
                // does nothing.
                base.injected = true;
                // The component must implement RowItemsActivity_GeneratedInjector, or this cast
                // throws ClassCastException.
                RowItemsActivity_GeneratedInjector injector = (RowItemsActivity_GeneratedInjector) base.generatedComponent();
                injector.inject((RowItemsActivity) UnsafeCasts.unsafeCast(base));
            }
        }
    }
