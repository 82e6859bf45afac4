/*
 * Handler callback that switches on the message code; code 1 reads a Runnable from the message
 * object, and unlisted codes return true as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class MessageHandlerCallback implements Handler.Callback {
   @Override
   public final boolean handleMessage(Message message) {
      switch(message.what) {
      case 0:
         throw null;
      case 1:
         Runnable runnable = (Runnable)message.obj;
         throw null;
      default:
         return true;
      }
   }
}
