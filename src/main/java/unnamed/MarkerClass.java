/*
 * An empty package-private class carrying a RequiresApi annotation with no level argument.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi
class MarkerClass {
}
