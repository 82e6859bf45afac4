/*
 * Applies one playback-setting change, chosen by type, when invoked with the new value, and always
 * returns UnitValue.INSTANCE. Types 0 to 15 build a setting-specific lambda object from the owning
 * fragment and the value and start it through WithContextHelper.startWithDefaults, so the write
 * happens inside that lambda rather than here. Types 16 to 24 and every other type write straight
 * to the fragment's PreferencesRepository, most of them then calling refreshSettings.
 */
package unnamed;

import com.quadevex.ps.data.repository.PreferencesRepository;

import java.util.List;

public final class PreferenceChangeHandler
    implements SingleArgFunction
{

    public final int type;
    public final PlaybackSettingsFragment owner;

    public PreferenceChangeHandler(PlaybackSettingsFragment owner, int type)
    {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = type;
        UnitValue unit = UnitValue.INSTANCE;
        PlaybackSettingsFragment fragment = owner;
        List languageOptions = PlaybackSettingsFragment.LanguageOptions;
        // obj must match the branch: String for 0, 2, 6, 11, 14, 15, 20, 21, 22 and the default,
        // Boolean for 7, 12, 13, 16, 17, 19, 23, 24, Integer for the rest; a wrong type throws
        // ClassCastException, and a null Integer or Boolean throws NullPointerException on
        // unboxing.
        switch (i) {
            case 0:
                String s23 = (String) obj;
                Intrinsics.g(s23, "value");
                // Every lambda branch passes the result of androidx.lifecycle.s.a(fragment), two
                // nulls, the lambda and 3, and discards what startWithDefaults returns.
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateAudioLanguageLambda(fragment, s23, null), 3);
                return unit;
            case 1:
                int i3 = ((Integer) obj).intValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateForwardSeekLambda(fragment, i3, null), 3);
                return unit;
            case 2:
                String s22 = (String) obj;
                Intrinsics.g(s22, "value");
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateSubtitleLanguageLambda(fragment, s22, null), 3);
                return unit;
            case 3:
                int i2 = ((Integer) obj).intValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new SubtitleSizeUpdater2(fragment, i2, null), 3);
                return unit;
            case 4:
                int i1 = ((Integer) obj).intValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new SubtitleOffsetLambda(fragment, i1, null), 3);
                return unit;
            case 5:
                int j = ((Integer) obj).intValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new SubtitleDelayLambda(fragment, j, null), 3);
                return unit;
            case 6:
                String s21 = (String) obj;
                Intrinsics.g(s21, "value");
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateDecoderModeLambda(fragment, s21, null), 3);
                return unit;
            case 7:
                // Boolean branches unbox the value first, so a null argument fails before any
                // lambda is built.
                boolean flag2 = ((Boolean) obj).booleanValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateSubtitleEnabledLambda(fragment, flag2, null), 3);
                return unit;
            case 8:
                int k = ((Integer) obj).intValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateTvKeySeekLambda(fragment, k, null), 3);
                return unit;
            case 9:
                int k1 = ((Integer) obj).intValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateSeekSecondsLambda(fragment, k1, null), 3);
                return unit;
            case 10:
                int l = ((Integer) obj).intValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateTvSeekDurationLambda(fragment, l, null), 3);
                return unit;
            case 11:
                String s11 = (String) obj;
                Intrinsics.g(s11, "value");
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateFontLambda(fragment, s11, null), 3);
                return unit;
            case 12:
                boolean flag1 = ((Boolean) obj).booleanValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateBooleanOptionLambda(fragment, flag1, null), 3);
                return unit;
            case 13:
                boolean flag = ((Boolean) obj).booleanValue();
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateBoolOptionLambda2(fragment, flag, null), 3);
                return unit;
            case 14:
                String s10 = (String) obj;
                Intrinsics.g(s10, "value");
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateStringOptionLambda(fragment, s10, null), 3);
                return unit;
            case 15:
                String s12 = (String) obj;
                Intrinsics.g(s12, "value");
                WithContextHelper.startWithDefaults(androidx.lifecycle.s.a(fragment), null, null, new UpdateStringOption2Lambda(fragment, s12, null), 3);
                return unit;
            case 16:
                boolean flag3 = ((Boolean) obj).booleanValue();
                // Unlike branches 0 to 15, the repository is written directly on the calling
                // thread, and refreshSettings runs only after the write.
                fragment.getPreferencesRepository().setSkipIntroEnabled(flag3);
                fragment.refreshSettings();
                return unit;
            case 17:
                boolean flag4 = ((Boolean) obj).booleanValue();
                fragment.getPreferencesRepository().setAutoplayNextEpisode(flag4);
                fragment.refreshSettings();
                return unit;
            case 18:
                int i4 = ((Integer) obj).intValue();
                // Branches 18, 20, 21 and 22 store their value without calling refreshSettings.
                fragment.getPreferencesRepository().setNextEpisodePopupTime(i4);
                return unit;
            case 19:
                boolean flag5 = ((Boolean) obj).booleanValue();
                fragment.getPreferencesRepository().setEnableRatingsPopupMovies(flag5);
                fragment.refreshSettings();
                return unit;
            case 20:
                String s18 = (String) obj;
                Intrinsics.g(s18, "value");
                // The raw string is mapped through VideoPlayerEngine.Companion.fromValue before
                // storing; branch 21 does the same with TrailerPlayer.
                fragment.getPreferencesRepository().setVideoPlayerEngine(PreferencesRepository.VideoPlayerEngine.Companion.fromValue(s18));
                return unit;
            case 21:
                String s17 = (String) obj;
                Intrinsics.g(s17, "value");
                fragment.getPreferencesRepository().setTrailerPlayer(PreferencesRepository.TrailerPlayer.Companion.fromValue(s17));
                return unit;
            case 22:
                String s19 = (String) obj;
                Intrinsics.g(s19, "value");
                // The buffer profile string is stored unchanged, with no mapping.
                fragment.getPreferencesRepository().setBufferProfile(s19);
                return unit;
            case 23:
                boolean flag6 = ((Boolean) obj).booleanValue();
                fragment.getPreferencesRepository().setSeekPreviewEnabled(flag6);
                fragment.refreshSettings();
                return unit;
            case 24:
                boolean flag7 = ((Boolean) obj).booleanValue();
                fragment.getPreferencesRepository().setAudioPassthrough(flag7);
                fragment.refreshSettings();
                return unit;
            // Handles type 25 and any other type not listed above, negatives included.
            default:
                String s20 = (String) obj;
                Intrinsics.g(s20, "value");
                PreferencesRepository preferencesrepository = fragment.getPreferencesRepository();
                Integer s20Level = StringsKt.be(s20);
                // When StringsKt.be returns null the level falls back to 0; otherwise its int
                // value is stored, and settings are then refreshed.
                preferencesrepository.setNightModeLevel(s20Level != null ? s20Level.intValue() : 0);
                fragment.refreshSettings();
                return unit;
        }
    }
}
