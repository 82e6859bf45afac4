/*
 * Declares a frame source returning its current Bitmap, a provider pairing obtain and release
 * calls for bitmaps, byte arrays and int arrays, and a source-only marker annotation.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface GifFrameSource {
  Bitmap getCurrentFrame();

  public interface BitmapProvider {
    void release(Bitmap bitmap);

    byte[] obtainByteArray(int size);

    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    int[] obtainIntArray(int size);

    void releaseByteArray(byte[] bArr);

    void releaseIntArray(int[] iArr);
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface FrameMarker {
  }
}
