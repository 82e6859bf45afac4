/*
 * RecyclerView view holder that only wraps the given item view and adds no state.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectionViewHolder
extends RecyclerView.ViewHolder {

    public SelectionViewHolder(View view) {
        super(view);
    }
}
