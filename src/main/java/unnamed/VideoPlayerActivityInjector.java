/*
 * Listens for a VideoPlayerActivity's context to become available, runs that activity's member
 * injection once, and exposes static setters for its dependencies. On the callback it checks the
 * activity's injected flag and sets it before injecting, so later callbacks skip the work. It then
 * casts the activity's generated component to the activity's injector interface and passes the
 * activity in. The ten static setters each write one activity field directly, with no check on the
 * value.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.data.event.PlaybackStateManager;
import com.quadevex.ps.data.remote.api.TMDBApiService;
import com.quadevex.ps.data.repository.PlaybackProgressRepository;
import com.quadevex.ps.data.repository.PlayerSettingsRepository;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.data.repository.SkipIntroRepository;
import com.quadevex.ps.data.repository.TraktScrobbleRepository;
import com.quadevex.ps.data.repository.TraktSyncRepository;
import com.quadevex.ps.data.service.AddonResolutionService;
import com.quadevex.ps.data.subtitle.SubtitleManager;
import com.quadevex.ps.ui.player.VideoPlayerActivity;

import dagger.hilt.internal.UnsafeCasts;

public class VideoPlayerActivityInjector implements OnContextAvailableListener {
   /**
    * The activity whose injected flag and generated component the callback uses; it is fixed at
    * construction.
    */
   public final VideoPlayerActivity activity;

   public VideoPlayerActivityInjector(VideoPlayerActivity activity) {
      this.activity = activity;
   }

   // Injects the activity's members the first time a context becomes available.
   @Override
   public final void onContextAvailable(Context context) {
      // Viewed through its base type, which holds the injected flag and generatedComponent.
      VideoPlayerActivityBase base = this.activity;
      if (!base.injected) {
         // The flag is raised before injecting, so a repeat callback, even one arriving during
         // injection, does nothing. If injection throws, the flag stays true and injection is not
         // retried.
         base.injected = true;
         ((VideoPlayerActivityGeneratedInjector) base.generatedComponent()).injectVideoPlayerActivity((VideoPlayerActivity) UnsafeCasts.unsafeCast(base));
      }
   }

   // The component sets each injected member through these.
   public static void injectPlayerSettingsRepository(VideoPlayerActivity activity, PlayerSettingsRepository value) {
      // A null value is stored as is; nothing here guards the field.
      activity.playerSettingsRepository = value;
   }

   public static void injectPreferencesRepository(VideoPlayerActivity activity, PreferencesRepository value) {
      activity.preferencesRepository = value;
   }

   public static void injectTraktScrobbleRepository(VideoPlayerActivity activity, TraktScrobbleRepository value) {
      activity.traktScrobbleRepository = value;
   }

   public static void injectSubtitleManager(VideoPlayerActivity activity, SubtitleManager value) {
      activity.subtitleManager = value;
   }

   public static void injectPlaybackProgressRepository(VideoPlayerActivity activity, PlaybackProgressRepository value) {
      activity.playbackProgressRepository = value;
   }

   public static void injectPlaybackStateManager(VideoPlayerActivity activity, PlaybackStateManager value) {
      activity.playbackStateManager = value;
   }

   public static void injectTmdbApiService(VideoPlayerActivity activity, TMDBApiService value) {
      activity.tmdbApiService = value;
   }

   public static void injectTraktSyncRepository(VideoPlayerActivity activity, TraktSyncRepository value) {
      activity.traktSyncRepository = value;
   }

   public static void injectSkipIntroRepository(VideoPlayerActivity activity, SkipIntroRepository value) {
      activity.skipIntroRepository = value;
   }

   public static void injectAddonResolutionService(VideoPlayerActivity activity, AddonResolutionService value) {
      activity.addonResolutionService = value;
   }
}
