/*
 * Loads an InputStream for a media Uri through VideoMetadataRetriever and refuses requests beyond
 * a small size. The nested factory builds a fresh loader on each convert call from the context it
 * holds. The loader keeps the application context of whatever context it is given.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriThumbnailLoader implements ModelLoader<Uri, InputStream> {
  public final Context context;

  public static class UriThumbnailLoaderFactory implements ValueConverter<Uri, InputStream> {
    public final Context appContext;

    public UriThumbnailLoaderFactory(Context context) {
      this.appContext = context;
    }

    @Override
    public final ModelLoader<Uri, InputStream> convert(MultiModelLoaderFactory multiModelLoaderFactory) {
      return new UriThumbnailLoader(this.appContext);
    }
  }

  public UriThumbnailLoader(Context context) {
    this.context = context.getApplicationContext();
  }

  @Override
  public final ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
    // Integer.MIN_VALUE or anything over 512 by 384 yields null: 640x360 is refused because 640 >
    // 512, while 512x384 is accepted.
    if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
      return null;
    }
    ObjectKey objectKey = new ObjectKey(uri);
    Object defaultSource = VideoMetadataRetriever.ContentResolverSource.DEFAULT;
    ContentResolver contentResolver = this.context.getContentResolver();
    return new ModelLoader.LoadData<>(objectKey, VideoMetadataRetriever.open(this.context, uri, new VideoMetadataRetriever.ContentResolverSource(contentResolver)));
  }

  @Override
  public final boolean handles(Uri uri) {
    // A media Uri qualifies unless one of its path segments equals "video".
    return MediaUris.isMediaUri(uri) && !uri.getPathSegments().contains("video");
  }
}
