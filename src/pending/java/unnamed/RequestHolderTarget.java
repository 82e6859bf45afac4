/*
 * Abstract image target that only stores the request passed to setRequest and returns it from
 * getRequest. Every lifecycle and load callback is empty, and onDestroy is final so subclasses
 * cannot override it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

@Deprecated
abstract public class RequestHolderTarget<Z> implements Target2<Z> {
	public ImageRequest request;

	public RequestHolderTarget() {}

	@Override
	public void onStart() {}

	@Override
	public void onStop() {}

	@Override
	public final void onDestroy() {}

	@Override
	public void setRequest(ImageRequest request) {
		this.request = request;
	}

	@Override
	public ImageRequest getRequest() {
		return this.request;
	}

	@Override
	public void onLoadStarted(Drawable placeholder) {}

	@Override
	public void onLoadFailed(Drawable errorDrawable) {}

	@Override
	public void onLoadCleared(Drawable placeholder) {}
}
