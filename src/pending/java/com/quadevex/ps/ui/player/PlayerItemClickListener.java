/*
 * Forwards a click on a row of the track selection dialog's lists to that list's onItemClick
 * callback, passing the row's item. Variant 0 casts the adapter and holder to the subtitle adapter
 * and its view holder, and any other variant casts them to the preference adapter and its holder.
 * A mismatched pair fails with ClassCastException.
 */
package com.quadevex.ps.ui.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlayerItemClickListener implements View.OnClickListener {
    public final RecyclerView.g adapter;
    public final RecyclerView.ag holder;
    public final int variant;

    public PlayerItemClickListener(RecyclerView.g gVar, RecyclerView.ag agVar, int i) {
        // The variant must match the adapter passed in, since onClick picks the casts by variant
        // alone.
        this.variant = i;
        this.holder = agVar;
        this.adapter = gVar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                RecyclerView.ag viewHolder = this.holder;
                int viewType = ((TrackSelectionDialog.SubtitleAdapter.ViewHolder) viewHolder).VIEW_TYPE;
                TrackSelectionDialog.SubtitleAdapter subtitleAdapter = (TrackSelectionDialog.SubtitleAdapter) this.adapter;
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which a holder reports when it is no longer
                // bound; such clicks are dropped instead of indexing the list.
                if (bindingAdapterPosition != -1) {
                    subtitleAdapter.onItemClick.invoke(subtitleAdapter.items.get(bindingAdapterPosition));
                    return;
                }
                return;
            default:
                RecyclerView.ag viewHolder2 = this.holder;
                int viewType2 = ((TrackSelectionDialog.PreferenceAdapter.ViewHolder) viewHolder2).VIEW_TYPE;
                TrackSelectionDialog.PreferenceAdapter preferenceAdapter = (TrackSelectionDialog.PreferenceAdapter) this.adapter;
                int bindingAdapterPosition2 = viewHolder2.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    preferenceAdapter.onItemClick.invoke(preferenceAdapter.items.get(bindingAdapterPosition2));
                    return;
                }
                return;
        }
    }
}
