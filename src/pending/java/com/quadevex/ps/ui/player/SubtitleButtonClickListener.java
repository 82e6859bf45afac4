/*
 * Opens the subtitle track dialog from the video player's subtitle button. With a player present,
 * it first starts a subtitle search if none are loaded and none is running. It then builds the
 * TrackSelectionDialog once from the activity's subtitles, preference, delay, visible size, font
 * and default language, and caches it on the activity. A dialog that is already showing is left
 * alone, and a cached one whose views exist is refreshed with the current state before it is
 * shown. The controls hide timer is rescheduled whether or not a player exists.
 */
package com.quadevex.ps.ui.player;

import android.view.View;

import com.quadevex.ps.data.subtitle.SubtitlePreference;

import java.util.List;

import unnamed.PlayerDialogCallback;
import unnamed.aq6;
import unnamed.as4;

public final class SubtitleButtonClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public SubtitleButtonClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // Without a player no subtitle work happens, but the hide timer below is still scheduled.
        if (videoPlayerActivity.player != null) {
            // Checking isSearchingSubtitles keeps repeated taps from starting a second search
            // while one is running.
            if (videoPlayerActivity.subtitles.isEmpty() && !videoPlayerActivity.isSearchingSubtitles) {
                videoPlayerActivity.searchSubtitles();
            }
            TrackSelectionDialog trackSelectionDialog = videoPlayerActivity.trackSelectionDialog;
            if (trackSelectionDialog == null) {
                List list = videoPlayerActivity.subtitles;
                SubtitlePreference subtitlePreference = videoPlayerActivity.subtitlePreference;
                boolean searching = videoPlayerActivity.isSearchingSubtitles;
                long delayMs = videoPlayerActivity.subtitleDelayMs;
                int visibleWidth = videoPlayerActivity.visibleWidth;
                int visibleHeight = videoPlayerActivity.visibleHeight;
                String font = VideoPlayerActivity.resolveSubtitleFont(videoPlayerActivity.settings.getSubtitleFont());
                String defaultSubtitleLanguage = videoPlayerActivity.settings.getDefaultSubtitleLanguage();
                PlayerDialogCallback selectionCallback = new PlayerDialogCallback(videoPlayerActivity, 1, (byte) 0);
                trackSelectionDialog = new TrackSelectionDialog(videoPlayerActivity, list, subtitlePreference, searching, delayMs, visibleWidth, visibleHeight, font, defaultSubtitleLanguage, selectionCallback, new PlayerDialogCallback(videoPlayerActivity, 2, (byte) 0));
                // Caching keeps one dialog across taps, so later taps take the refresh path below
                // instead of building a new dialog.
                videoPlayerActivity.trackSelectionDialog = trackSelectionDialog;
            }
            if (!trackSelectionDialog.isShowing()) {
                // An already built dialog gets the current state before it is shown again
                if (trackSelectionDialog.viewsCreated) {
                    List newSubtitles = videoPlayerActivity.subtitles;
                    SubtitlePreference newSubtitlePreference = videoPlayerActivity.subtitlePreference;
                    boolean newSearching = videoPlayerActivity.isSearchingSubtitles;
                    long newDelayMs = videoPlayerActivity.subtitleDelayMs;
                    int newVisibleWidth = videoPlayerActivity.visibleWidth;
                    int newVisibleHeight = videoPlayerActivity.visibleHeight;
                    String subtitleFont = VideoPlayerActivity.resolveSubtitleFont(videoPlayerActivity.settings.getSubtitleFont());
                    as4.g(newSubtitles, "newSubtitles");
                    trackSelectionDialog.subtitles = newSubtitles;
                    trackSelectionDialog.isSearching = newSearching;
                    trackSelectionDialog.subtitleDelayMs = newDelayMs;
                    trackSelectionDialog.visibleWidth = newVisibleWidth;
                    trackSelectionDialog.visibleHeight = newVisibleHeight;
                    trackSelectionDialog.subtitleFont = subtitleFont;
                    // Both item lists are emptied before the selection is worked out, so
                    // rebuildLists starts from empty lists.
                    trackSelectionDialog.subtitleItems.clear();
                    trackSelectionDialog.preferenceItems.clear();
                    // The selected id comes from the preference: Off or null gives null, a Track
                    // gives its id, a Subtitle gives its subtitle's id, and any other kind throws.
                    String selectedId = null;
                    if (!(newSubtitlePreference instanceof SubtitlePreference.Off) && newSubtitlePreference != null) {
                        if (newSubtitlePreference instanceof SubtitlePreference.Track) {
                            selectedId = ((SubtitlePreference.Track) newSubtitlePreference).id;
                        } else if (!(newSubtitlePreference instanceof SubtitlePreference.Subtitle)) {
                            throw new aq6(0);
                        } else {
                            selectedId = ((SubtitlePreference.Subtitle) newSubtitlePreference).subtitle.id;
                        }
                    }
                    trackSelectionDialog.selectedSubtitleId = selectedId;
                    // The adapters are updated after rebuildLists, so their redraw uses the
                    // rebuilt items and the new selection.
                    trackSelectionDialog.rebuildLists();
                    TrackSelectionDialog.SubtitleAdapter subtitleAdapter = trackSelectionDialog.subtitleAdapter;
                    if (subtitleAdapter != null) {
                        subtitleAdapter.selectedId = trackSelectionDialog.selectedSubtitleId;
                    }
                    if (subtitleAdapter != null) {
                        subtitleAdapter.notifyDataSetChanged();
                    }
                    TrackSelectionDialog.PreferenceAdapter preferenceAdapter = trackSelectionDialog.preferenceAdapter;
                    if (preferenceAdapter != null) {
                        preferenceAdapter.selectedPreference = newSubtitlePreference;
                    }
                    if (preferenceAdapter != null) {
                        preferenceAdapter.notifyDataSetChanged();
                    }
                    // Search state and delay text are refreshed last, from the fields assigned
                    // above.
                    trackSelectionDialog.updateSearchState();
                    trackSelectionDialog.updateDelayText();
                }
                trackSelectionDialog.show();
            }
        }
        // Reached whether or not a player exists, so the controls still auto-hide after the button
        // is used.
        videoPlayerActivity.scheduleControlsHide();
    }
}
