/*
 * Runs when its activity's context becomes available. It takes the activity's compat delegate and
 * calls the delegate's before-restore hook, consumes the saved state stored under the appcompat
 * key, then calls the after-restore hook, in that order.
 */
package unnamed;

class AppCompatStateSaver implements ContextAvailableListener {
    public final CompatActivity activity;

    public AppCompatStateSaver(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(AvailableContext context) {
        CompatActivity activity = this.activity;
        CompatDelegate delegate = activity.getCompatDelegate();
        delegate.beforeStateRestore();
        activity.getSavedStateRegistry().consumeRestoredState("androidx:appcompat");
        delegate.afterStateRestore();
    }
}
