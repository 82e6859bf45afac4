/*
 * A Service whose onBind always returns null, so clients cannot bind to it.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RemoteControlService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
