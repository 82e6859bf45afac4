/*
 * Wraps a resource that holds a Bitmap so it yields BitmapDrawable objects built with the given
 * Resources. Size, recycling and initialization all go to the wrapped resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** A {@link Resource} that wraps a bitmap resource as a {@link BitmapDrawable}. */
public final class BitmapDrawableResource
    implements Resource<BitmapDrawable>, Initializable {
  public final Resources resources;
  public final Resource resource;

  public BitmapDrawableResource(Resources resources, Resource resource) {
    // Both arguments are checked when the object is built, so a missing one fails at construction
    // rather than later in get.
    Preconditions.checkNotNull(resources, "Argument must not be null");
    this.resources = resources;
    Preconditions.checkNotNull(resource, "Argument must not be null");
    this.resource = resource;
  }

  @Override
  public final Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  public final BitmapDrawable get() {
    // Each call creates a new drawable around the wrapped bitmap, so two calls return two separate
    // drawable objects.
    Bitmap bitmap = (Bitmap) resource.get();
    return new BitmapDrawable(resources, bitmap);
  }

  @Override
  public final int getSize() {
    // The size is taken unchanged from the wrapped resource; the drawable wrapper adds nothing to
    // it.
    return resource.getSize();
  }

  @Override
  public final void recycle() {
    resource.recycle();
  }

  @Override
  public final void initialize() {
    // Initialization is optional: a wrapped resource that does not implement Initializable is left
    // alone.
    if (resource instanceof Initializable) {
      ((Initializable) resource).initialize();
    }
  }
}
