/*
 * Model loader for MediaStore video URIs. canHandle accepts only such URIs whose path contains a
 * "video" segment. buildLoadData returns data backed by VideoMetadataRetriever only for small
 * requests with a frame time of exactly -1, and returns null in every other case. The nested
 * factory builds a new loader from its stored context on each convert call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;
    public VideoUriLoader(Context context) {
        // Keeps the application context rather than the context that was passed in.
        appContext = context.getApplicationContext();
    }

    @Override
    public final boolean canHandle(Object handle) {
        Uri uri = (Uri) handle;
        return MediaStoreUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model,
                                                    int width,
                                                    int height,
                                                    Options options) {
        Uri uri = (Uri) model;
        // Both sizes must be known, meaning not Integer.MIN_VALUE, and no larger than 512 by 384.
        // For example, 512x384 passes, while 513x384 returns null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long videoSeekTime = (Long) options.get(VideoFrameOptions.FRAME_TIME);
            // Only an explicit frame time of -1 qualifies, and a missing option also leads to
            // null.
            if (videoSeekTime != null && videoSeekTime.longValue() == -1L) {
                // The key is built from the URI alone, so every size that qualifies maps to the
                // same key.
                UriKey key = new UriKey(uri);
                Object columns = VideoMetadataRetriever.ThumbnailQuery.COLUMNS;
                Context context = appContext;
                ContentResolver contentResolver = context.getContentResolver();
                VideoMetadataRetriever retriever = VideoMetadataRetriever.create(context, uri,
                        new VideoMetadataRetriever.ThumbnailQuery(contentResolver));
                return new ModelLoader.LoadData<>(key, retriever);
            }
        }
        return null;
    }

    public static class VideoUriLoaderFactory implements ValueConverter<Uri, InputStream> {

        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader convert(MultiValueMap multiFactory) {
            return new VideoUriLoader(context);
        }
    }
}
