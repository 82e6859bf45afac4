/*
 * Listens for an activity's context becoming available and then injects TraktMediaActivity through
 * its Hilt component. It uses the injected flag on the activity's Hilt base, so injection happens
 * at most once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.TraktMediaActivity;

import dagger.hilt.internal.UnsafeCasts;

class TraktMediaActivityListener implements OnContextAvailableListener {
   public final TraktMediaActivity activity;

   public TraktMediaActivityListener(TraktMediaActivity activityImpl) {
      this.activity = activityImpl;
   }

   @Override
   public final void onContextAvailable(Context source) {
      // Viewed through its Hilt base type, whose injected flag and generated component are used
      // here.
      HiltTraktMediaActivityBase base = this.activity;
      if (!base.injected) {
         base.injected = true;
         ((TraktMediaActivityInjector)base.generatedComponent()).injectTraktMediaActivity((TraktMediaActivity)UnsafeCasts.unsafeCast(base));
      }
   }
}
