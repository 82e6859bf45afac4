/*
 * Decoder that accepts every Bitmap and wraps it as a BitmapResource. The resource reports its
 * byte size through CollectionUtils.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A {@link ResourceDecoder} that passes {@link android.graphics.Bitmap}s through unchanged.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public final boolean handles(Bitmap source, Options options) {
    // Returns true for any source, so this decoder claims every bitmap it is offered.
    return true;
  }

  @Override
  public final Resource<Bitmap> decode(Bitmap source, int width, int height,
      Options options) {
    // Width, height and options are ignored; the bitmap keeps its current size.
    return new BitmapResource(source);
  }

  public static final class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public final Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @Override
    public final Bitmap get() {
      return bitmap;
    }

    @Override
    public final int getSize() {
      return CollectionUtils.getBitmapByteSize(bitmap);
    }

    /**
     * The bitmap is not recycled here, so its owner stays responsible for freeing it.
     */
    @Override
    public final void recycle() {}
  }
}
