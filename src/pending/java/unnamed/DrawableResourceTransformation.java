/*
 * Applies a bitmap transformation to a Drawable resource. It first converts the drawable into a
 * bitmap resource, runs the delegate on that, and wraps any changed result back into a drawable
 * resource. Equality, hash code and cache digest all come from the delegate alone, so two
 * instances with equal delegates compare equal even when their throwIfMissing values differ.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class DrawableResourceTransformation implements ImageTransformer<Drawable> {
  public final ImageTransformer delegate;
  public final boolean throwIfMissing;

  public DrawableResourceTransformation(ImageTransformer delegate, boolean throwIfMissing) {
    this.delegate = delegate;
    this.throwIfMissing = throwIfMissing;
  }

  @Override
  public final Resource2 transform(Context context, Resource2 resource, int width, int height) {
    BitmapPool pool = com.bumptech.glide.a.b(context).b;
    Drawable drawable = (Drawable) resource.get();
    BitmapResource bitmapResource = DrawableBitmaps.toBitmapResource(pool, drawable, width, height);
    if (bitmapResource != null) {
      Resource2 transformed = this.delegate.transform(context, bitmapResource, width, height);

      // If the delegate returns the same bitmap resource, nothing changed, so the temporary bitmap
      // resource is recycled and the caller's original resource is returned.
      if (!transformed.equals(bitmapResource)) {
        Resources resources = context.getResources();
        return new BitmapDrawableResource(resources, transformed);
      }

      transformed.recycle();
      return resource;
    }

    // A null conversion either throws IllegalArgumentException or passes the resource through
    // untransformed, depending on throwIfMissing.
    if (this.throwIfMissing) {
      throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
    } else {
      return resource;
    }
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    this.delegate.updateDigest(messageDigest);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof DrawableResourceTransformation) {
      DrawableResourceTransformation other = (DrawableResourceTransformation) o;
      return this.delegate.equals(other.delegate);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return this.delegate.hashCode();
  }
}
