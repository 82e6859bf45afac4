/*
 * An event for a media3 ListenerSet. When dispatched to each preload manager listener, it passes
 * the stored media source holder and that listener to one of two static BasePreloadManager
 * methods, chosen by eventType.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadManagerEvent implements ListenerSet.Event<PreloadManagerListener>{

    public final BasePreloadManager.MediaSourceHolder mediaSourceHolder;
    public final int eventType;

    public PreloadManagerEvent(BasePreloadManager.MediaSourceHolder mediaSourceHolder, int eventType) {
        this.eventType = eventType;
        this.mediaSourceHolder = mediaSourceHolder;
    }

    @Override
    public final void invoke(PreloadManagerListener listener) {
        // eventType 0 goes to f. Every other value, including negatives, goes to d.
        switch (eventType){
            case 0:
                BasePreloadManager.f(mediaSourceHolder, listener);
                break;
            default:
                BasePreloadManager.d(mediaSourceHolder, listener);
                break;
        }
    }
}
