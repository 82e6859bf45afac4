/*
 * Adapts string models to a loader that takes a Uri. buildLoadData turns the string into a Uri and
 * hands it to the wrapped loader. Each of the three nested factories asks the registry for a Uri
 * loader of its own data type and wraps it in this class.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/** Turns a string path or URI into a {@link android.net.Uri} and hands the load to a Uri loader. */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
  public final ModelLoader uriLoader;

  /** Creates a loader for {@link java.io.InputStream} data. */
  public static class StreamFactory implements ValueConverter<String, InputStream> {
    @Override
    public final ModelLoader convert(ModelLoaderRegistry registry) {
      return new StringUriLoader<>(registry.buildLoader(Uri.class, InputStream.class));
    }
  }

  /** Creates a loader for {@link android.os.ParcelFileDescriptor} data. */
  public static class FileDescriptorFactory implements ValueConverter<String, ParcelFileDescriptor> {
    @Override
    public final ModelLoader convert(ModelLoaderRegistry registry) {
      return new StringUriLoader<>(registry.buildLoader(Uri.class, ParcelFileDescriptor.class));
    }
  }

  /** Creates a loader for {@link android.content.res.AssetFileDescriptor} data. */
  public static final class AssetFileDescriptorFactory
      implements ValueConverter<String, AssetFileDescriptor> {
    @Override
    public final ModelLoader convert(ModelLoaderRegistry registry) {
      return new StringUriLoader<>(registry.buildLoader(Uri.class, AssetFileDescriptor.class));
    }
  }

  public StringUriLoader(ModelLoader uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public final boolean canHandle(Object obj) {
    // Accepts every String model, so rejection can only happen later, when buildLoadData returns
    // null; a model that is not a String fails the cast.
    String str = (String) obj;
    return true;
  }

  @Override
  public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
    Uri uri;
    String str = (String) obj;
    // Null or empty input gives no Uri and therefore no load data.
    if (TextUtils.isEmpty(str)) {
      uri = null;
    } else if (str.charAt(0) == '/') {
      uri = Uri.fromFile(new File(str));
    } else {
      uri = Uri.parse(str);
      String scheme = uri.getScheme();
      // A string that parses without a scheme, such as the relative path images/a.jpg, is also
      // read as a file path.
      if (scheme == null) {
        uri = Uri.fromFile(new File(str));
      }
    }
    // null is also returned when the wrapped loader declines the Uri.
    if (uri == null || !this.uriLoader.canHandle(uri)) {
      return null;
    }
    return this.uriLoader.buildLoadData(uri, width, height, options);
  }
}
