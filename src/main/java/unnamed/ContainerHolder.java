/*
 * Wraps an empty nested Marker class carrying the RequiresApi annotation.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class ContainerHolder {

    @RequiresApi
    public static class Marker {

    }
}
