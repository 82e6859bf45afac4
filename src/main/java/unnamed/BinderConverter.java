/*
 * Converts an IBinder into an object through its single convert method.
 */
package unnamed;

import android.os.IBinder;

public interface BinderConverter {
    Object convert(IBinder iBinder);
}
