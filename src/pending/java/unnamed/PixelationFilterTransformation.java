/*
 * Filter transformation whose cache identity is fixed. Every instance equals every other, all
 * share one hash code, and each feeds the same constant string into the disk cache key.
 */
package unnamed;

import java.security.MessageDigest;

public class PixelationFilterTransformation extends FilterTransformation {
   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      // The string is encoded with DiskCacheKey.CHARSET before it is added to the digest.
      digest.update("jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation.10.0".getBytes(DiskCacheKey.CHARSET));
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof PixelationFilterTransformation;
   }

   @Override
   public final int hashCode() {
      // Adding (int) 0.0F adds zero, so the hash is just the constant.
      return 1525023660 + (int) 0.0F;
   }

   @Override
   public final String toString() {
      return "PixelationFilterTransformation(pixel=0.0)";
   }
}
