/*
 * Touch listener that, on ACTION_DOWN, reports a row's view holder to a callback on its adapter.
 * eventType picks the adapter type and callback. Kind 0 calls TouchAdapter.onItemTouched when it
 * is set, kind 1 calls AddonListAdapter.touchHelper, and any other kind calls
 * MobileRowConfigAdapter.onOrientationChange. The listener always returns false, so the event is
 * never consumed and the view's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.ui.mobile.settings.AddonListAdapter;

public final class TouchListener implements View.OnTouchListener {
    public final int eventType;
    /**
     * onTouch casts holder to an adapter type and item to a view holder type chosen by eventType.
     * A mismatch throws ClassCastException on the first touch.
     */
    public final RecyclerView.g holder;
    public final RecyclerView.ag item;

    public TouchListener(RecyclerView.g adapter, RecyclerView.ag viewHolder, int i) {
        this.eventType = i;
        this.holder = adapter;
        this.item = viewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.eventType;
        RecyclerView.ag item = this.item;
        RecyclerView.g holder = this.holder;
        switch (i) {
            case 0:
                TouchAdapter touchAdapter = (TouchAdapter) holder;
                // 0 is MotionEvent.ACTION_DOWN, so moves, lifts and cancels are ignored.
                if (motionEvent.getActionMasked() != 0) {
                    return false;
                }
                SwitchLambda callback = touchAdapter.onItemTouched;
                if (callback != null) {
                    callback.invoke(item);
                }
                return false;
            case 1:
                AddonListAdapter addonListAdapter = (AddonListAdapter) holder;
                AddonListAdapter.AddonViewHolder addonViewHolder = (AddonListAdapter.AddonViewHolder) item;
                int viewType = AddonListAdapter.AddonViewHolder.VIEW_TYPE;
                if (motionEvent.getActionMasked() != 0) {
                    return false;
                }
                // Kind 1 and the default kind invoke their callback without a null check, so the
                // callback must be set before touches arrive.
                addonListAdapter.touchHelper.invoke(addonViewHolder);
                return false;
            default:
                MobileRowConfigAdapter rowConfigAdapter2 = (MobileRowConfigAdapter) holder;
                MobileRowConfigAdapter.ViewHolder viewHolder = (MobileRowConfigAdapter.ViewHolder) item;
                int defaultType = MobileRowConfigAdapter.ViewHolder.DEFAULT_TYPE;
                if (motionEvent.getActionMasked() != 0) {
                    return false;
                }
                rowConfigAdapter2.onOrientationChange.invoke(viewHolder);
                return false;
        }
    }
}
