/*
 * Converts a bitmap resource into a byte-array resource holding JPEG data at quality 100, and
 * releases the source resource once the bytes are written.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapToJpegTranscoder
  implements Transformer3<Bitmap, byte[]>
{
  public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
  public final int quality = 100;
  
  @Override
  public final Resource2 transform(Resource2 resource, Options options)
  {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    ((Bitmap)resource.get()).compress(format, quality, stream);
    // Recycling comes after compress because the bitmap has to stay valid while it is being
    // encoded.
    resource.recycle();
    return new ByteArrayResource(stream.toByteArray());
  }
}
