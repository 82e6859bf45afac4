package unnamed;

import com.quadevex.ps.ui.sources.SourcesActivity;

import dagger.hilt.internal.UnsafeCasts;

class SourcesActivityInjector implements EventListener2 {
    public final SourcesActivity activity;

    public SourcesActivityInjector(SourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(ComponentActivityBase source) {
        SourcesActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            ((SourcesActivityEntryPoint)base.generatedComponent()).injectSourcesActivity((SourcesActivity)UnsafeCasts.unsafeCast(base));
        }

    }
}
