/*
 * Callback that applies one playback setting picked on the mobile playback settings screen;
 * settingIndex, fixed at construction, chooses which. Branches 0 to 8 store the new value on a
 * fragment field. Branches 0 to 10 start an update job against the view lifecycle owner. Several
 * then look up the value's label in one of the fragment's static option lists and write it into
 * the matching row, falling back to the raw value. The remaining branches save to the
 * PreferencesRepository instead. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;

import java.util.List;

public final class PlaybackSettingsListener implements SingleArgFunction {
    /**
     * Selects the switch branch; 0 to 19 have their own cases and any other index falls to the
     * night-mode branch.
     */
    public final int settingIndex;
    public final MobilePlaybackFragment fragment;

    public PlaybackSettingsListener(MobilePlaybackFragment fragment, int i) {
        this.settingIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        int settingIndex = this.settingIndex;
        MobilePlaybackFragment fragment = this.fragment;
        UnitValue unitValue = UnitValue.INSTANCE;

        switch (settingIndex) {
            case 0: {
                // Forward seek, in seconds: stored in forwardSeekSeconds, passed to
                // ForwardSeekUpdaterLambda, then shown in forwardSeekRow.
                int sec = (Integer) p;
                fragment.forwardSeekSeconds = sec;
                // The job is started against the view lifecycle owner rather than the fragment
                // itself.
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new ForwardSeekUpdaterLambda(fragment, sec, null), 3);
                PlaybackBinding binding = fragment.binding;
                // A null binding makes checkNotNull throw here, after the field and job are
                // already updated but before the row changes.
                Intrinsics.checkNotNull(binding);
                LinearLayout row = binding.forwardSeekRow.root;
                Object found = null;
                // Linear search for the first option whose first element, read as an int, equals
                // sec; its second element is the label to show.
                for (Object obj : MobilePlaybackFragment.seekIntervalOptions) {
                    if (((Number) ((TwoTuple) obj).first).intValue() == sec) {
                        found = obj;
                        break;
                    }
                }
                TwoTuple twoTuple = (TwoTuple) found;
                String str = twoTuple != null ? (String) twoTuple.second : null;
                // With no matching option, for example if sec 7 is not in seekIntervalOptions, the
                // row shows sec formatted by ConcatUtils.formatWithUnit with "s".
                if (str == null) str = ConcatUtils.formatWithUnit(sec, "s");
                MobilePlaybackFragment.setSelectValue(row, str);
                return unitValue;
            }

            case 1: {
                String lang = (String) p;
                List list = MobilePlaybackFragment.languageOptions;
                // A null string fails this check before any field or job is touched.
                Intrinsics.checkNotNullParameter(lang, "value");
                fragment.subtitleLanguage = lang;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new UpdateAudioLanguageAction(fragment, lang, null), 3);
                PlaybackBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout row = binding.subtitleLanguageRow.root;
                Object found = null;
                for (Object obj : MobilePlaybackFragment.languageOptions) {
                    // Compared by Intrinsics.areEqual against the option keys; an unknown code is
                    // shown as is.
                    if (Intrinsics.areEqual(((TwoTuple) obj).first, lang)) {
                        found = obj;
                        break;
                    }
                }
                TwoTuple twoTuple = (TwoTuple) found;
                String str = twoTuple != null ? (String) twoTuple.second : null;
                if (str == null) str = lang;
                MobilePlaybackFragment.setSelectValue(row, str);
                return unitValue;
            }

            case 2: {
                // Mirrors the forward branch, but sets rewindSeekSeconds, starts
                // RewindSeekCoroutine and updates rewindSeekRow. Labels come from the same
                // seekIntervalOptions list.
                int sec2 = (Integer) p;
                fragment.rewindSeekSeconds = sec2;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new RewindSeekCoroutine(fragment, sec2, null), 3);
                PlaybackBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout row = binding.rewindSeekRow.root;
                Object found = null;
                for (Object obj : MobilePlaybackFragment.seekIntervalOptions) {
                    if (((Number) ((TwoTuple) obj).first).intValue() == sec2) {
                        found = obj;
                        break;
                    }
                }
                TwoTuple twoTuple = (TwoTuple) found;
                String str = twoTuple != null ? (String) twoTuple.second : null;
                if (str == null) str = ConcatUtils.formatWithUnit(sec2, "s");
                MobilePlaybackFragment.setSelectValue(row, str);
                return unitValue;
            }

            case 3: {
                String mode = (String) p;
                List list2 = MobilePlaybackFragment.languageOptions;
                Intrinsics.checkNotNullParameter(mode, "value");
                fragment.decoderMode = mode;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new DecoderModeCoroutine(fragment, mode, null), 3);
                PlaybackBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout row = binding.decoderModeRow.root;
                Object found = null;
                // Decoder labels come from decoderModes; a mode absent from it is displayed as its
                // raw string.
                for (Object obj : MobilePlaybackFragment.decoderModes) {
                    if (Intrinsics.areEqual(((TwoTuple) obj).first, mode)) {
                        found = obj;
                        break;
                    }
                }
                TwoTuple twoTuple = (TwoTuple) found;
                String str = twoTuple != null ? (String) twoTuple.second : null;
                if (str == null) str = mode;
                MobilePlaybackFragment.setSelectValue(row, str);
                return unitValue;
            }

            case 4: {
                String font = (String) p;
                List list3 = MobilePlaybackFragment.languageOptions;
                Intrinsics.checkNotNullParameter(font, "value");
                fragment.subtitleFont = font;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new SubtitleFontUpdater(fragment, font, null), 3);
                PlaybackBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout row = binding.subtitleFontRow.root;
                Object found = null;
                // Font labels come from subtitleFonts, with the raw font string as the fallback.
                for (Object obj : MobilePlaybackFragment.subtitleFonts) {
                    if (Intrinsics.areEqual(((TwoTuple) obj).first, font)) {
                        found = obj;
                        break;
                    }
                }
                TwoTuple twoTuple = (TwoTuple) found;
                String str = twoTuple != null ? (String) twoTuple.second : null;
                if (str == null) str = font;
                MobilePlaybackFragment.setSelectValue(row, str);
                return unitValue;
            }

            case 5: {
                // The Boolean is assigned to hasPendingChanges and the same value goes to
                // UpdateSubtitlesLambda; no row text changes here.
                boolean enabled = fragment.hasPendingChanges = (Boolean) p;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new UpdateSubtitlesLambda(fragment, enabled, null), 3);
                return unitValue;
            }

            case 6: {
                float floatValue = (Float) p;
                // The field keeps the value truncated toward zero while the job gets the full
                // float: 1.75 stores 1 but sends 1.75.
                fragment.subtitleScale = (int) floatValue;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new SubtitleSizeUpdater(fragment, floatValue, null), 3);
                return unitValue;
            }

            case 7: {
                float floatValue = (Float) p;
                // Same split as the previous branch: 2.9 stores 2 in subtitleOutlineWidth while
                // UpdateFadeJob receives 2.9.
                fragment.subtitleOutlineWidth = (int) floatValue;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new UpdateFadeJob(fragment, floatValue, null), 3);
                return unitValue;
            }

            case 8: {
                float floatValue = (Float) p;
                // Truncated to long for lastPositionMs, so 250.6 becomes 250; SetSubtitleDelay
                // receives the unrounded float.
                fragment.lastPositionMs = (long) floatValue;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new SetSubtitleDelay(fragment, floatValue, null), 3);
                return unitValue;
            }

            case 9: {
                // Branches 9 and 10 set no fragment field and update no row; the flag goes only to
                // the started job.
                boolean booleanValue = (Boolean) p;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new UpdateTunnelingLambda(fragment, booleanValue, null), 3);
                return unitValue;
            }

            case 10: {
                boolean booleanValue = (Boolean) p;
                HasLifecycle lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(lifecycleOwner), null, null, new UpdateRatingsJob(fragment, booleanValue, null), 3);
                return unitValue;
            }

            case 11: {
                boolean enabled = (Boolean) p;
                List list = MobilePlaybackFragment.languageOptions;
                // Branches 11, 13, 14, 15 and 19 only write the value to PreferencesRepository; no
                // job starts and no row label changes.
                fragment.getPreferencesRepository().setSkipIntroEnabled(enabled);
                return unitValue;
            }

            case 12: {
                boolean autoplay = (Boolean) p;
                List list = MobilePlaybackFragment.languageOptions;
                fragment.getPreferencesRepository().setAutoplayNextEpisode(autoplay);
                PlaybackBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                // Besides saving the flag, autoplayRow is shown when it is true and removed from
                // layout with GONE when it is false.
                binding2.autoplayRow.root.setVisibility(autoplay ? View.VISIBLE : View.GONE);
                return unitValue;
            }

            case 13: {
                // The Float is unboxed, then truncated toward zero: 9.8 saves 9, and -0.5 saves 0.
                int seconds = (int) (float) (Float) p;
                List list = MobilePlaybackFragment.languageOptions;
                fragment.getPreferencesRepository().setNextEpisodePopupTime(seconds);
                return unitValue;
            }

            case 14: {
                boolean autoplayMovies = (Boolean) p;
                List list = MobilePlaybackFragment.languageOptions;
                fragment.getPreferencesRepository().setEnableRatingsPopupMovies(autoplayMovies);
                return unitValue;
            }

            case 15: {
                boolean autoplaySingleVideo = (Boolean) p;
                List list = MobilePlaybackFragment.languageOptions;
                fragment.getPreferencesRepository().setSeekPreviewEnabled(autoplaySingleVideo);
                return unitValue;
            }

            case 16: {
                String engine = (String) p;
                List list4 = MobilePlaybackFragment.languageOptions;
                Intrinsics.checkNotNullParameter(engine, "value");
                // The buffer profile is saved before its label is looked up in bufferProfiles for
                // bufferProfileRow.
                fragment.getPreferencesRepository().setBufferProfile(engine);
                PlaybackBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                LinearLayout row2 = binding3.bufferProfileRow.root;
                Object found = null;
                for (Object obj : MobilePlaybackFragment.bufferProfiles) {
                    if (Intrinsics.areEqual(((TwoTuple) obj).first, engine)) {
                        found = obj;
                        break;
                    }
                }
                TwoTuple twoTuple = (TwoTuple) found;
                String str = twoTuple != null ? (String) twoTuple.second : null;
                if (str == null) str = engine;
                MobilePlaybackFragment.setSelectValue(row2, str);
                return unitValue;
            }

            case 17: {
                String engine2 = (String) p;
                List list5 = MobilePlaybackFragment.languageOptions;
                Intrinsics.checkNotNullParameter(engine2, "value");
                // Converted through VideoPlayerEngine.Companion.fromValue before saving, while the
                // label lookup in playerEngines uses the raw string.
                fragment.getPreferencesRepository().setVideoPlayerEngine(PreferencesRepository.VideoPlayerEngine.Companion.fromValue(engine2));
                PlaybackBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                LinearLayout row3 = binding4.playerEngineRow.root;
                Object found = null;
                for (Object obj : MobilePlaybackFragment.playerEngines) {
                    if (Intrinsics.areEqual(((TwoTuple) obj).first, engine2)) {
                        found = obj;
                        break;
                    }
                }
                TwoTuple twoTuple2 = (TwoTuple) found;
                String str2 = twoTuple2 != null ? (String) twoTuple2.second : null;
                if (str2 == null) str2 = engine2;
                MobilePlaybackFragment.setSelectValue(row3, str2);
                return unitValue;
            }

            case 18: {
                String engine2 = (String) p;
                List list5 = MobilePlaybackFragment.languageOptions;
                Intrinsics.checkNotNullParameter(engine2, "value");
                // Same pattern as the engine branch, using TrailerPlayer.Companion.fromValue and
                // the trailerPlayers list for trailerPlayerRow.
                fragment.getPreferencesRepository().setTrailerPlayer(PreferencesRepository.TrailerPlayer.Companion.fromValue(engine2));
                PlaybackBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                LinearLayout row3 = binding4.trailerPlayerRow.root;
                Object found = null;
                for (Object obj : MobilePlaybackFragment.trailerPlayers) {
                    if (Intrinsics.areEqual(((TwoTuple) obj).first, engine2)) {
                        found = obj;
                        break;
                    }
                }
                TwoTuple twoTuple2 = (TwoTuple) found;
                String str4 = twoTuple2 != null ? (String) twoTuple2.second : null;
                if (str4 == null) str4 = engine2;
                MobilePlaybackFragment.setSelectValue(row3, str4);
                return unitValue;
            }

            case 19: {
                boolean passthrough = (Boolean) p;
                List list = MobilePlaybackFragment.languageOptions;
                fragment.getPreferencesRepository().setAudioPassthrough(passthrough);
                return unitValue;
            }

            default: {
                // Any index not handled above lands here and must receive an Integer level.
                int level = (Integer) p;
                List list = MobilePlaybackFragment.languageOptions;
                fragment.getPreferencesRepository().setNightModeLevel(level);
                PlaybackBinding binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                // The row text comes from formatNightModeLevel after the save, not from the
                // argument directly.
                MobilePlaybackFragment.setSelectValue(binding5.nightModeRow.root, fragment.getPreferencesRepository().formatNightModeLevel());
                return unitValue;
            }
        }
    }
}
