/*
 * Function0 whose index picks which playback-settings picker a MobilePlaybackFragment shows. Each
 * case passes a title, an option list from MobilePlaybackFragment and a PlaybackSettingsListener
 * built with its own id, then returns Unit. The listener id is separate from the action index
 * (index 1 uses listener 2, index 4 uses listener 3), so changing one case means matching both
 * numbers.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;

import java.util.List;

public final class PlaybackSettingsAction implements Function0 {
   public final int index;
   public final MobilePlaybackFragment fragment;

   @Override
   public final Object invoke() {
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      MobilePlaybackFragment fragment = this.fragment;

      switch (index) {
         // Indices 0 and 1 share seekIntervalOptions but pass listener ids 0 and 2, so the chosen
         // value is applied differently.
         case 0:
            fragment.showIntPicker(
               "Fast Forward Duration", MobilePlaybackFragment.seekIntervalOptions, new PlaybackSettingsListener(fragment, 0));
            return unit;

         case 1:
            fragment.showIntPicker(
               "Rewind Duration", MobilePlaybackFragment.seekIntervalOptions, new PlaybackSettingsListener(fragment, 2));
            return unit;

         case 2:
            fragment.showStringPicker(
               "Video Player", MobilePlaybackFragment.playerEngines, new PlaybackSettingsListener(fragment, 17));
            return unit;

         case 3:
            fragment.showStringPicker(
               "Trailer Player", MobilePlaybackFragment.trailerPlayers, new PlaybackSettingsListener(fragment, 18));
            return unit;

         case 4:
            fragment.showStringPicker(
               "Decoder Mode", MobilePlaybackFragment.decoderModes, new PlaybackSettingsListener(fragment, 3));
            return unit;

         case 5:
            fragment.showStringPicker(
               "Buffer Size", MobilePlaybackFragment.bufferProfiles, new PlaybackSettingsListener(fragment, 16));
            return unit;

         // This case takes its title from the setting_night_mode string resource, checked against
         // null, while the options are sharpenLevels and the listener id is 20.
         case 6: {
            List languages = MobilePlaybackFragment.languageOptions;
            String title = fragment.getString(com.quadevex.ps.R.string.setting_night_mode);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            fragment.showIntPicker(title, MobilePlaybackFragment.sharpenLevels, new PlaybackSettingsListener(fragment, 20));
            return unit;
         }

         case 7:
            fragment.showStringPicker(
               "Subtitle Font", MobilePlaybackFragment.subtitleFonts, new PlaybackSettingsListener(fragment, 4));
            return unit;

         // Any index other than 0 to 7 lands here and opens the Default Audio picker with listener
         // id 1.
         default:
            fragment.showStringPicker(
               "Default Audio", MobilePlaybackFragment.languageOptions, new PlaybackSettingsListener(fragment, 1));
            return unit;
      }
   }

   public PlaybackSettingsAction(MobilePlaybackFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
