/*
 * A Runnable that marks its StateDrawable active and then invalidates it. The flag is set before
 * invalidateSelf, so the redraw that follows sees the active state.
 */
package unnamed;

class DrawableInvalidateTask implements Runnable {
    public final StateDrawable drawable;

    public DrawableInvalidateTask(StateDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        StateDrawable drawableWrapper = this.drawable;
        drawableWrapper.setActive(true);
        drawableWrapper.invalidateSelf();
    }
}
