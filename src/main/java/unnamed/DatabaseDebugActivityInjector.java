/*
 * Injects a DatabaseDebugActivity once, when its context first becomes available. The listener
 * sets the activity's injected flag and passes the activity to its generated component's injector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.debug.DatabaseDebugActivity;

import dagger.hilt.internal.UnsafeCasts;

public class DatabaseDebugActivityInjector implements OnContextAvailableListener
{
   public final DatabaseDebugActivity activity;

   @Override
   public final void onContextAvailable (Context context)
   {
      DatabaseDebugActivity debugActivity = activity;
      // The flag makes any later context callback a no-op.
      if (!debugActivity.injected)
      {
         debugActivity.injected = true;
         ((ApplicationComponent) debugActivity.generatedComponent()).injectDatabaseDebugActivity (
               (DatabaseDebugActivity) UnsafeCasts.unsafeCast (debugActivity));
      }
   }

   public DatabaseDebugActivityInjector (DatabaseDebugActivity component)
   {
      activity = component;
   }
}
