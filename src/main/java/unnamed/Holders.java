/*
 * Holds an empty deprecated nested interface and an empty nested class marked RequiresApi.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class Holders {

    @Deprecated
    public interface Listener {
    }

    @RequiresApi
    public static class Container {
    }
}
