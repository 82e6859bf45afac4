package unnamed;

import android.graphics.drawable.BitmapDrawable;

/**
 * Wrapper class for making BitmapDrawables work with the recycling logic of {@link
 * DrawableHolder}.
 */
public class BitmapDrawableResource2 extends DrawableHolder<BitmapDrawable> implements Initializable {

	@Override
	public Class<BitmapDrawable> getResourceClass() {
		return BitmapDrawable.class;
	}

	@Override
	public void recycle() {
		drawable.getBitmap();
		throw null;
	}

	@Override
	public int getSize() {
		return CollectionUtils.getBitmapByteSize(drawable.getBitmap());
	}

	@Override
	public void initialize() {
		drawable.getBitmap().prepareToDraw();
	}

	protected BitmapDrawableResource2() {
		super(null);
	}
}
