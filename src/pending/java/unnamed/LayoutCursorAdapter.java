/*
 * Cursor adapter that inflates one layout resource for both list rows and drop-down rows; the
 * class stays abstract for subclasses to complete.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends LayoutCursorAdapterBase {
    public final LayoutInflater inflater;
    public final int itemLayoutId;
    public final int layoutId;

    public LayoutCursorAdapter(Context context, int layout) {
        // Starts with no cursor and data marked invalid, with rowIdColumn at -1 and both observers
        // bound to this adapter.
        this.autoRequery = true;
        this.cursor = null;
        this.dataValid = false;
        this.context = context;
        this.rowIdColumn = -1;
        this.changeObserver = new LayoutCursorAdapterBase.ChangeObserver(this);
        this.dataSetObserver = new LayoutCursorAdapterBase.DataObserver(this);
        this.layoutId = layout;
        // Both ids hold the same layout, so newView and newDropDownView inflate identical views.
        this.itemLayoutId = layout;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // With attachToRoot false, the parent only supplies layout params and the returned view is
        // left for the caller to attach.
        return this.inflater.inflate(this.layoutId, viewGroup, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.inflater.inflate(this.itemLayoutId, viewGroup, false);
    }
}
