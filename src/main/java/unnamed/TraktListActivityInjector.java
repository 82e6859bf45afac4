/*
 * Context-available listener that injects a TraktListActivity through its generated component. The
 * activity's injected flag is set before injecting, so later callbacks on the same activity do
 * nothing.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.TraktListActivity;

import dagger.hilt.internal.UnsafeCasts;

class TraktListActivityInjector implements OnContextAvailableListener {
    public final TraktListActivity activity;

    public TraktListActivityInjector(TraktListActivity traktListActivity) {
        this.activity = traktListActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Read through the base type, which holds the injected flag and generatedComponent.
        TraktListActivityBase traktListActivityBase = this.activity;
        if (!traktListActivityBase.injected) {
            traktListActivityBase.injected = true;
            ((ActivityInjector) traktListActivityBase.generatedComponent()).injectActivity((TraktListActivity) UnsafeCasts.unsafeCast(traktListActivityBase));
        }
    }
}
