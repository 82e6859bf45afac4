package unnamed;

import com.quadevex.ps.TraktMediaActivity;

import dagger.hilt.internal.UnsafeCasts;

class TraktMediaActivityListener implements Dispatcher3 {
   public final TraktMediaActivity activity;

   public TraktMediaActivityListener(TraktMediaActivity activityImpl) {
      this.activity = activityImpl;
   }

   /**
    * The source is ignored. Only the first callback injects the activity, because the flag is
    * shared with the activity's other injection paths.
    */
   @Override
   public final void accept(ContextSource source) {
      HiltTraktMediaActivityBase base = this.activity;
      if (!base.injected) {
         base.injected = true;
         ((TraktMediaActivityInjector)base.generatedComponent()).injectTraktMediaActivity((TraktMediaActivity)UnsafeCasts.unsafeCast(base));
      }
   }
}
