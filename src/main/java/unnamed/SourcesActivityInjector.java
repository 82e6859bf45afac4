/*
 * Injects a sources activity through its Hilt component once its context is available, using the
 * activity base's injected flag to run only once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ui.sources.SourcesActivity;

import dagger.hilt.internal.UnsafeCasts;

class SourcesActivityInjector implements OnContextAvailableListener {
    public final SourcesActivity activity;

    public SourcesActivityInjector(SourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context source) {
        SourcesActivityBase base = this.activity;
        // Setting the flag first means any repeated context callback returns without injecting
        // again.
        if (!base.injected) {
            base.injected = true;
            ((SourcesActivityEntryPoint)base.generatedComponent()).injectSourcesActivity((SourcesActivity)UnsafeCasts.unsafeCast(base));
        }

    }
}
