/*
 * Scrolls one of a TrackSelectionDialog's lists to the entry that matches the dialog's current
 * choice. Type 0 uses the subtitle track list. Type 1 and every other type use the language list
 * and also move focus to the matching row. Each case walks its list until as4.b returns true for
 * an option and the dialog's selection, takes that index, and falls back to 0 when nothing
 * matches.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.data.subtitle.SubtitleTrack;
import com.quadevex.ps.ui.player.TrackSelectionDialog;

import java.util.ArrayList;
import java.util.List;

public final class TrackScrollRunnable implements Runnable {
    public final TrackSelectionDialog owner;
    public final int type;

    public TrackScrollRunnable(TrackSelectionDialog dialog, int type) {
        this.type = type;
        this.owner = dialog;
    }

    @Override
    public final void run() {
        // Shared fallback: when no option matches, scrollPosition stays 0 and the list scrolls to
        // its first row.
        int scrollPosition = 0;
        switch (this.type) {
            case 0: {
                TrackSelectionDialog dialog = this.owner;
                ArrayList<SubtitleTrack> tracks = dialog.subtitleTracks;

                int selectedSubtitleIndex = 0;
                // The index counts the options before the match; for tracks [A, B, C] where as4.b
                // is true only for B, position 1 is scrolled to.
                for (SubtitleTrack trackOption : tracks) {
                    if (as4.b(trackOption, dialog.selectedSubtitle)) {
                        scrollPosition = selectedSubtitleIndex;
                        break;
                    }
                    selectedSubtitleIndex++;
                }

                // With no subtitle tracks nothing is scrolled and trackList is never read; a null
                // trackList when tracks exist calls as4.n with the field name and then throws.
                if (!tracks.isEmpty()) {
                    RecyclerView recyclerView = dialog.trackList;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(scrollPosition);
                        return;
                    } else {
                        as4.n("trackList");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                TrackSelectionDialog dialog = this.owner;
                List<TrackSelectionDialog.LanguageOption> options = dialog.languageOptions;

                int selectedLanguageIndex = 0;
                for (TrackSelectionDialog.LanguageOption option : options) {
                    if (as4.b(option.language, dialog.selectedLanguage)) {
                        scrollPosition = selectedLanguageIndex;
                        break;
                    }
                    selectedLanguageIndex++;
                }

                // The language list is scrolled even when languageOptions is empty, and then
                // position 0 is used.
                RecyclerView recyclerView = dialog.languageList;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(scrollPosition);
                } else {
                    as4.n("languageList");
                    throw null;
                }

                // The field is read again after scrolling. findViewHolderForAdapterPosition
                // returns null when no holder is bound at that position, for example before layout
                // has run after the scroll, and then focus stays where it was.
                RecyclerView recyclerView2 = dialog.languageList;
                if (recyclerView2 != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView2.findViewHolderForAdapterPosition(scrollPosition);
                    if (viewHolder != null) {
                        View view = viewHolder.itemView;
                        if (view != null) {
                            view.requestFocus();
                        }
                    }
                    return;
                } else {
                    as4.n("languageList");
                    throw null;
                }
            }
            // This branch repeats type 1 step for step, so any type other than 0 and 1 behaves
            // exactly like type 1.
            default: {
                TrackSelectionDialog dialog = this.owner;
                List<TrackSelectionDialog.LanguageOption> options = dialog.languageOptions;

                List<TrackSelectionDialog.LanguageOption> langOptions2 = options;
                int selectedLanguageIndex2 = 0;
                for (TrackSelectionDialog.LanguageOption option2 : langOptions2) {
                    if (as4.b(option2.language, dialog.selectedLanguage)) {
                        scrollPosition = selectedLanguageIndex2;
                        break;
                    }
                    selectedLanguageIndex2++;
                }

                RecyclerView recyclerView = dialog.languageList;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(scrollPosition);
                } else {
                    as4.n("languageList");
                    throw null;
                }

                RecyclerView recyclerView2 = dialog.languageList;
                if (recyclerView2 != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView2.findViewHolderForAdapterPosition(scrollPosition);
                    if (viewHolder != null) {
                        View view = viewHolder.itemView;
                        if (view != null) {
                            view.requestFocus();
                        }
                    }
                    return;
                } else {
                    as4.n("languageList");
                    throw null;
                }
            }
        }
    }
}
