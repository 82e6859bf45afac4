/*
 * Listener that injects a GenreActivity through its generated component when the activity's
 * context becomes available. It uses the activity's injected flag so that injection runs once per
 * activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.GenreActivity;

import dagger.hilt.internal.UnsafeCasts;

class GenreActivityInjector implements OnContextAvailableListener {
  public final GenreActivity activity;

  public GenreActivityInjector(GenreActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context bundle) {
    GenreActivityBase activity = this.activity;
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so a later context callback returns early.
    activity.injected = true;
    ((GenreActivityComponent) activity.generatedComponent())
        .injectGenreActivity((GenreActivity) UnsafeCasts.unsafeCast(activity));
  }
}
