/*
 * Interface that adds access to an android.graphics.Path to ListMergeCallback.
 */
package unnamed;

import android.graphics.Path;

interface PathHolder extends ListMergeCallback {
   Path getPath();
}
