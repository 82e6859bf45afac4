/*
 * Base for services that are started rather than bound. onBind always returns null, so binding
 * gets no IBinder.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class UnboundService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
