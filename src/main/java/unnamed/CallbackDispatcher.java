package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Recycles resources; a dispatch made during another recycle on the same thread is posted to the
 * main looper instead of nesting.
 */
class CallbackDispatcher {
   public boolean dispatching;
   public final Handler handler = new Handler(Looper.getMainLooper(), new MainThreadCallback());

   public CallbackDispatcher() {
   }

   // Recycles right away unless a recycle is already running or posting is requested;
   // otherwise the resource is handed to the main thread.
   public final synchronized void dispatch(Resource resource, boolean deferred) {
      if (!dispatching && !deferred) {
         dispatching = true;
         resource.recycle();
         dispatching = false;
      } else {
         handler.obtainMessage(1, resource).sendToTarget();
      }
   }

   public static final class MainThreadCallback implements Handler.Callback {
      @Override
      public final boolean handleMessage(Message msg) {
         // Only code 1, as posted by dispatch, is consumed here.
         if (msg.what == 1) {
            Resource callback = (Resource)msg.obj;
            callback.recycle();
            return true;
         } else {
            return false;
         }
      }
   }
}
