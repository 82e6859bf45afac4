/*
 * PendingResult subclass fixed to a List of MediaBrowserCompat.MediaItem, built by passing null to
 * its parent constructor.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

class MediaItemListTypeToken extends MediaBrowserServiceSupport.PendingResult<List<MediaBrowserCompat.MediaItem>> {
    protected MediaItemListTypeToken() {
        super(null);
    }
}
