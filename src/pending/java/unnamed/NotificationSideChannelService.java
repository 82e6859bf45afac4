/*
 * Abstract Service with an inner SideChannelBinder that extends
 * NotificationSideChannel.BinderBase; its post and cancel methods throw NullPointerException.
 * onBind hands back no binder.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class NotificationSideChannelService extends Service {

    public class SideChannelBinder extends NotificationSideChannel.BinderBase {
        @Override
        public final void cancelAllNotifications(String str) {
            throw null;
        }

        @Override
        public final void postNotification(String str, int i, String str2, Notification notification) {
            throw null;
        }

        @Override
        public final void cancelNotification(int i, String str, String str2) {
            throw null;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // onBind returns null for every intent that has an action; an intent whose action is null
        // throws NullPointerException at the equals call.
        intent.getAction().equals("android.support.BIND_NOTIFICATION_SIDE_CHANNEL");
        return null;
    }
}
