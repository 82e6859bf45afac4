/*
 * Layout change listener that forwards each callback, with the new and old bounds, to a static
 * handler on either a CarouselLayoutManager or a PlayerControlView held as an untyped target.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Dispatches layout change events
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final Object target;
    /**
     * 0 routes to CarouselLayoutManager.o and any other value to PlayerControlView.a; the target
     * must match, or the cast throws.
     */
    public final int kind;

    public LayoutChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                CarouselLayoutManager.o((CarouselLayoutManager)this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            }
            default: {
                PlayerControlView.a((PlayerControlView)this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
            }
        }
    }
}
