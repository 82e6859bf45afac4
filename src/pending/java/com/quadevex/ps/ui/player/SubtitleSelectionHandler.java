/*
 * Handles a pick in the track selection dialog's subtitle list. It records the option's id as the
 * dialog's selection, marks that id in the subtitle adapter and redraws it, then calls
 * refreshSelection. Only an option flagged isOff is reported further, as SubtitlePreference.Off
 * through onSubtitlePreferenceSelected; for other options this method reports nothing more.
 */
package com.quadevex.ps.ui.player;

import com.quadevex.ps.data.subtitle.SubtitlePreference;

import unnamed.as4;
import unnamed.g8a;
import unnamed.pr3;

public final class SubtitleSelectionHandler implements pr3 {
    public final TrackSelectionDialog dialog;

    public SubtitleSelectionHandler(TrackSelectionDialog trackSelectionDialog) {
        this.dialog = trackSelectionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-option object fails this cast, and a null item fails the check below.
        TrackSelectionDialog.SubtitleOption item = (TrackSelectionDialog.SubtitleOption) obj;
        Object companion = TrackSelectionDialog.Companion;
        as4.g(item, "item");
        TrackSelectionDialog trackSelectionDialog = this.dialog;
        String id = item.id;
        trackSelectionDialog.selectedSubtitleId = id;
        TrackSelectionDialog.SubtitleAdapter subtitleAdapter = trackSelectionDialog.subtitleAdapter;
        if (subtitleAdapter != null) {
            subtitleAdapter.selectedId = id;
        }
        if (subtitleAdapter != null) {
            subtitleAdapter.notifyDataSetChanged();
        }
        trackSelectionDialog.refreshSelection();
        if (item.isOff) {
            trackSelectionDialog.onSubtitlePreferenceSelected.invoke(SubtitlePreference.Off.INSTANCE);
            return g8a.a;
        }
        return g8a.a;
    }
}
