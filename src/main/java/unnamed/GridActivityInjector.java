/*
 * Context-availability callback that injects a GridActivity through its generated component the
 * first time a context arrives. The injected flag on the activity's GridActivityBase stops later
 * callbacks from injecting twice.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.GridActivity;

import dagger.hilt.internal.UnsafeCasts;

class GridActivityInjector implements OnContextAvailableListener {
  public final GridActivity activity;

  public GridActivityInjector(GridActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    GridActivityBase activityBase = activity;
    // The flag is set before injecting, so a second callback is a no-op even if this one is still
    // running.
    if (!activityBase.injected) {
      activityBase.injected = true;
      ((GridActivityComponent) activityBase.generatedComponent()).injectGridActivity((GridActivity) UnsafeCasts.unsafeCast(activityBase));
    }
  }
}
