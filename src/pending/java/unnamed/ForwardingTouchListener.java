/*
 * Touch and attach-state listener that opens a popup from a source view, either when a drag leaves
 * the view by more than the touch slop or when a delayed long-press check fires. Once the popup is
 * open, it forwards the rest of the gesture to the popup's list view. The forwarding flag carries
 * that mode between onTouch calls, and activePointerId names the finger being followed. Two
 * runnables posted on ACTION_DOWN handle the delayed steps. Subclasses supply the popup through
 * getPopup, and detaching the view resets the state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

@AbstractWorkMarker
public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public Runnable pendingTapRunnable;
    public Runnable longPressRunnable;
    public final int[] tmpLocation = new int[2];
    public final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * Midway between the tap and long-press timeouts: with 100 ms and 400 ms this is 250 ms.
     */
    public final int longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    public final View sourceView;
    public int activePointerId;
    public boolean forwarding;
    public final float touchSlop;

    public ForwardingTouchListener(View sourceView) {
        this.sourceView = sourceView;
        // The view is made long-clickable and registered for attach events, so that detaching can
        // reset forwarding.
        sourceView.setLongClickable(true);
        sourceView.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(sourceView.getContext()).getScaledTouchSlop();
    }

    /**
     * Removes both delayed runnables. It is called on UP, on CANCEL, on a drag out of bounds and
     * when the long-press check fires, so neither step runs late.
     */
    public final void clearCallbacks() {
        Runnable runnable = this.longPressRunnable;
        View view = this.sourceView;
        if (runnable != null) {
            view.removeCallbacks(runnable);
        }
        Runnable runnable2 = this.pendingTapRunnable;
        if (runnable2 != null) {
            view.removeCallbacks(runnable2);
        }
    }

    /**
     * Always returns true here, so a drag out of bounds always switches to forwarding unless a
     * subclass overrides this.
     */
    public boolean showPopup() {
        ListPopup popup = getPopup();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    public abstract ListPopup getPopup();

    public boolean dismissPopup() {
        ListPopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z;
        boolean zB;
        View view2 = this.sourceView;
        boolean z3 = this.forwarding;
        forwarded:
        {
            if (z3) {
                ListPopup popup = getPopup();
                if (popup != null && popup.isShowing()) {
                    DropDownListView listView = (DropDownListView) popup.getListView();
                    if (listView != null && listView.isShown()) {
                        // The copy is moved from source-view to list-view coordinates by adding
                        // the source's screen position and subtracting the list's. A touch at (10,
                        // 20) on a source at (100, 500), with the list at (80, 200), becomes (30,
                        // 320).
                        MotionEvent motionEventObtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                        int[] iArr2 = this.tmpLocation;
                        view2.getLocationOnScreen(iArr2);
                        motionEventObtainNoHistory.offsetLocation(iArr2[0], iArr2[1]);
                        listView.getLocationOnScreen(iArr2);
                        motionEventObtainNoHistory.offsetLocation(-iArr2[0], -iArr2[1]);
                        boolean zB2 = listView.onForwardedEvent(motionEventObtainNoHistory, this.activePointerId);
                        motionEventObtainNoHistory.recycle();
                        int actionMasked = motionEvent.getActionMasked();
                        // Forwarding continues only while the list accepts the event and the
                        // action is neither UP (1) nor CANCEL (3).
                        if (zB2 && actionMasked != 1 && actionMasked != 3) {
                            z = true;
                            break forwarded;
                        }
                    }
                }
                // forwarding goes on only if the popup could not be dismissed
                z = !dismissPopup();
            } else {
                z = false;
                if (view2.isEnabled()) {
                    int actionMasked2 = motionEvent.getActionMasked();
                    // Masked actions 0 to 3 are DOWN, UP, MOVE and CANCEL.
                    if (actionMasked2 != 0) {
                        if (actionMasked2 != 1) {
                            if (actionMasked2 != 2) {
                                if (actionMasked2 == 3) {
                                    clearCallbacks();
                                }
                            } else {
                                int iFindPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                                if (iFindPointerIndex < 0) {
                                    zB = false;
                                } else {
                                    float x = motionEvent.getX(iFindPointerIndex);
                                    float y = motionEvent.getY(iFindPointerIndex);
                                    float f = this.touchSlop;
                                    // Inside means within the view grown by the slop on every
                                    // side: with width 200 and slop 8, x may run from -8 up to but
                                    // not including 208.
                                    if (x >= (-f) && y >= (-f) && x < (view2.getRight() - view2.getLeft()) + f && y < (view2.getBottom() - view2.getTop()) + f) {
                                        zB = false;
                                    } else {
                                        clearCallbacks();
                                        // The parent is told not to intercept, so the drag stays
                                        // with this view while the popup takes over.
                                        view2.getParent().requestDisallowInterceptTouchEvent(true);
                                        zB = showPopup();
                                    }
                                }
                                z = zB;
                            }
                        } else {
                            clearCallbacks();
                        }
                    } else {
                        // DOWN records the first pointer, schedules the parent-intercept block
                        // after the tap timeout and schedules the long-press check after
                        // longPressTimeout. Each runnable is created once and then reused.
                        this.activePointerId = motionEvent.getPointerId(0);
                        if (this.pendingTapRunnable == null) {
                            this.pendingTapRunnable = new DisallowInterceptRunnable();
                        }
                        view2.postDelayed(this.pendingTapRunnable, this.tapTimeout);
                        if (this.longPressRunnable == null) {
                            this.longPressRunnable = new LongPressRunnable();
                        }
                        view2.postDelayed(this.longPressRunnable, this.longPressTimeout);
                    }
                }
                if (z) {
                    long jUptimeMillis = SystemClock.uptimeMillis();
                    // A synthetic CANCEL (action 3) at (0, 0) makes the source view drop its own
                    // pressed or click handling once the popup takes the gesture.
                    MotionEvent motionEventObtain = MotionEvent.obtain(jUptimeMillis, jUptimeMillis, 3, 0.0f, 0.0f, 0);
                    view2.onTouchEvent(motionEventObtain);
                    motionEventObtain.recycle();
                }
            }
        }
        this.forwarding = z;
        // Returning the old flag as well means the event that ends forwarding is still consumed.
        return z || z3;
    }

    public class DisallowInterceptRunnable implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            // The parent may be null if the view was detached before the tap timeout ran.
            ViewParent parent = sourceView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    public class LongPressRunnable implements Runnable {
        @Override // java.lang.Runnable
        public final void run() {
            clearCallbacks();
            View view = sourceView;
            // Shows the popup only if the view is enabled and, at that moment, not long-clickable.
            // On success it blocks parent interception, cancels the view's own touch handling and
            // turns forwarding on.
            if (view.isEnabled() && !view.isLongClickable() && showPopup()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long jUptimeMillis = SystemClock.uptimeMillis();
                MotionEvent motionEventObtain = MotionEvent.obtain(jUptimeMillis, jUptimeMillis, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(motionEventObtain);
                motionEventObtain.recycle();
                forwarding = true;
            }
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Resets forwarding and sets the pointer id to -1, so a reattached view starts a fresh
        // gesture.
        forwarding = false;
        activePointerId = -1;
        Runnable runnable = pendingTapRunnable;
        if (runnable != null) {
            sourceView.removeCallbacks(runnable);
        }
    }
}
