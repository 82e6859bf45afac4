/*
 * Decoder that passes both the handles check and decoding to another decoder, then wraps any
 * decoded bitmap resource in a BitmapDrawableResource using the stored Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/** A {@link ResourceDecoder} that wraps the resources of another decoder as {@link BitmapDrawable}s. */
public class ResourceDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final Resources resources;
  public final ResourceDecoder decoder;

  public ResourceDrawableDecoder(Resources resources, ResourceDecoder decoder) {
    this.resources = resources;
    this.decoder = decoder;
  }

  @Override
  public final boolean handles(DataType source, Options options) throws IOException {
    // Accepts exactly the sources the wrapped decoder accepts, so both decoders always agree on
    // which inputs they handle.
    return decoder.handles(source, options);
  }

  @Override
  public final Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options)
      throws IOException {
    Resource bitmapResource = decoder.decode(source, width, height, options);
    // A null result from the wrapped decoder is returned as null rather than wrapped, because
    // BitmapDrawableResource rejects a null resource.
    if (bitmapResource == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, bitmapResource);
  }
}
