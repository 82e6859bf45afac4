/*
 * Declares a loader for lists of media browser items; its protected constructor passes null to the
 * base loader.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

class MediaItemListLoader extends AsyncLoaderBase.Loader<List<MediaBrowserCompat.MediaItem>> {
    protected MediaItemListLoader() {
        super(null);
    }
}
