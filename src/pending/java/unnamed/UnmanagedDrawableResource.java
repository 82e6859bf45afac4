package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A resource implementation for {@link Drawable}s.
 */
final class UnmanagedDrawableResource extends DrawableResourceBase<Drawable> {

    /**
     * Construct an UnmanagedDrawableResource
     *
     * @param drawable to construct the resource with.
     */
    public UnmanagedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class getResourceClass() {
        // Reports the drawable's runtime class, not the declared Drawable type.
        return drawable.getClass();
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        // Estimated at four bytes per pixel: a 10 by 20 drawable counts 800, and a zero or
        // negative product counts 1.
        return Math.max(1, intrinsicWidth * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
        // Do nothing.
    }

}
