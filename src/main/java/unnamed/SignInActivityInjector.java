/*
 * Listener that injects its SignInActivity once, when the activity's context first becomes
 * available. It reads and sets the injected flag inherited from Hilt_SignInActivity, so repeated
 * callbacks do nothing after the first injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.ui.auth.SignInActivity;

import dagger.hilt.internal.UnsafeCasts;

class SignInActivityInjector implements OnContextAvailableListener {
   public final SignInActivity activity;

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_SignInActivity baseHiltActivity = this.activity;
      // Setting the flag before injecting makes later callbacks return straight away.
      if (!baseHiltActivity.injected) {
         baseHiltActivity.injected = true;
         ((SignInActivityEntryPoint) baseHiltActivity.generatedComponent()).injectActivity((SignInActivity) UnsafeCasts.unsafeCast(baseHiltActivity));
      }
   }

   public SignInActivityInjector(SignInActivity signInActivity) {
      this.activity = signInActivity;
   }
}
