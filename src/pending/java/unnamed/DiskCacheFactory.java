/*
 * Creates the image disk cache in a fixed subfolder of the app's cache directory and passes
 * maxSize to FileDiskCache. build() returns null when there is no cache directory or the folder
 * cannot be created.
 */
package unnamed;

import java.io.File;

public class DiskCacheFactory implements DiskCache.DiskCacheBuilder {
    public final ContextSource contextSource;
    public final long maxSize;

    public DiskCacheFactory(ContextSource contextSource, long maxSize) {
        this.maxSize = maxSize;
        this.contextSource = contextSource;
    }

    public interface ContextSource {
    }

    @Override
    public final DiskCache build() {
        ContextSource contextSource = this.contextSource;
        // The source must be a ContextSourceImpl; any other ContextSource implementation fails
        // this cast with ClassCastException.
        File cacheDir = ((ContextSourceImpl) contextSource).context.getCacheDir();
        File file = null;
        if (cacheDir != null) {
            file = new File(cacheDir, "image_manager_disk_cache");
        }
        // An existing directory is reused; otherwise mkdirs() creates it, and a false result means
        // no cache is built.
        if (file != null && (file.isDirectory() || file.mkdirs())) {
            return new FileDiskCache(file, this.maxSize);
        }
        return null;
    }
}
