package unnamed;

import com.quadevex.ps.TraktListActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the activity once its context is ready. The injected flag keeps this to one pass,
 * however often the callback fires.
 */
class TraktListActivityInjector implements ContextReadyListener {
    public final TraktListActivity activity;

    public TraktListActivityInjector(TraktListActivity traktListActivity) {
        this.activity = traktListActivity;
    }

    @Override
    public final void accept(Bundle2 bundle2) {
        TraktListActivityBase traktListActivityBase = this.activity;
        if (!traktListActivityBase.injected) {
            traktListActivityBase.injected = true;
            ((ActivityInjector) traktListActivityBase.generatedComponent()).injectActivity((TraktListActivity) UnsafeCasts.unsafeCast(traktListActivityBase));
        }
    }
}
