/*
 * A transformation that returns its input resource unchanged at any width or height. It is shared
 * through a single static instance.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation2<T>
  implements ImageTransformer<T>
{
  public static final IdentityTransformation2 INSTANCE = new IdentityTransformation2();

  /**
   * Writes nothing into the digest, so applying it does not alter the disk cache key.
   */
  @Override
  public final void updateDiskCacheKey(MessageDigest digest)
  {
  }

  @Override
  public final Resource2 transform(Context context, Resource2 resource, int width, int height)
  {
    return resource;
  }
}
