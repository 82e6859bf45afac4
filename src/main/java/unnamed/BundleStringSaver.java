/*
 * Single-method contract for writing a value into an Android Bundle under a caller-chosen key.
 */
package unnamed;

import android.os.Bundle;

public interface BundleStringSaver {
    void saveToBundle(Bundle bundle, String key);
}
