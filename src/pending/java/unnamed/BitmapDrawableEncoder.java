/*
 * Writes a bitmap drawable resource to a file. It unwraps the Bitmap, rewraps it as a
 * BitmapResource backed by the pool and hands it to the bitmap encoder.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class BitmapDrawableEncoder implements SourceFactory<BitmapDrawable> {
   public final BitmapPool bitmapPool;
   public final BitmapEncoder encoder;

   public BitmapDrawableEncoder(BitmapPool bitmapPool, BitmapEncoder encoder) {
      this.bitmapPool = bitmapPool;
      this.encoder = encoder;
   }

   @Override
   public final boolean write(Object data, File file, Options options) {
      // data must be a Resource holding a BitmapDrawable, or this throws ClassCastException.
      return this.encoder.write(new BitmapResource(this.bitmapPool, ((BitmapDrawable) ((Resource) data).get()).getBitmap()), file, options);
   }

   @Override
   public final ContentOrigin create(Options options) {
      // Returned for every options value, and options is not read.
      return ContentOrigin.TRANSFORMED;
   }
}
