/*
 * A DiskCache that stores nothing: a always returns null, b and clear do nothing, and the nested
 * Builder returns a new such cache on each build call.
 */
package unnamed;

import java.io.File;

public class NullDiskCache implements DiskCache {
    @Override
    public final File a(Digestible key) {
        return null;
    }

    @Override
    public final void b(Digestible key, DiskCache.b callback) {
    }

    @Override
    public final void clear() {
    }

    public static final class Builder implements DiskCache.a {
        @Override
        public final DiskCache build() {
            return new NullDiskCache();
        }
    }
}
