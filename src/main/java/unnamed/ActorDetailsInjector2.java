package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ActorDetailsActivity;

import dagger.hilt.internal.UnsafeCasts;

class ActorDetailsInjector2 implements OnContextAvailableListener {
    public final ActorDetailsActivity activity;

    public ActorDetailsInjector2(ActorDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context source) {
        ActorDetailsActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            ((ActorDetailsActivityEntryPoint) base.generatedComponent()).injectActorDetailsActivity((ActorDetailsActivity) UnsafeCasts.unsafeCast(base));
        }
    }
}
