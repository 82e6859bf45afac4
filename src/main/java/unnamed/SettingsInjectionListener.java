/*
 * Registered as a context-available listener, it reaches the activity's Hilt base, flips its
 * injected flag and has the activity component inject the activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ui.settings.SettingsActivity;

import dagger.hilt.internal.UnsafeCasts;

/** Injects SettingsActivity once, when its context first becomes available. */
class SettingsInjectionListener implements OnContextAvailableListener {
    public final SettingsActivity activity;

    public SettingsInjectionListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltSettingsActivityBase base = this.activity;
        if (base.injected) {
            return;
        }
        // The flag is set before the inject call, so any later dispatch to this listener returns
        // at once.
        base.injected = true;
        ((SettingsActivityInjector) base.generatedComponent()).injectSettingsActivity((SettingsActivity) UnsafeCasts.unsafeCast(base));
    }
}
