/*
 * Handles one click by running the action that kind selects, with target, host and extra holding
 * that action's inputs, cast to the types each case expects. Kind 0 passes an episode and its
 * download status to a two-argument callback. Kinds 1 to 4 call updateRowSort for a content row
 * and close a bottom sheet. Every other kind closes a dialog and opens the Play Store page for a
 * player engine.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadevex.ps.data.local.entity.DownloadStatus;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;
import com.quadevex.ps.ui.sources.SourcesActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the switch case in onClick; any value outside 0 to 4 takes the default branch.
    */
   public final int kind;
   /**
    * What target, host and extra hold depends on kind, and an object of the wrong type fails with
    * ClassCastException when onClick casts it.
    */
   public final Object target;
   public final Object host;
   public final Object extra;

   public ClickHandler(Object target, Object host, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.host = host;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      // Only the default branch assigns intent, and it stays null when the engine has no Play
      // Store URL, so nothing is started.
      Intent intent = null;
      switch(this.kind) {
      case 0: {
         Function2 callback = (Function2)this.target;
         TMDBEpisode episode = (TMDBEpisode)this.host;
         DownloadStatus status = (DownloadStatus)this.extra;
         callback.invoke(episode, status);
         return;
      }
      case 1: {
         ContentRow row = (ContentRow)this.target;
         MobileHomeFragment fragment = (MobileHomeFragment)this.host;
         Dialog dialog = (BottomSheetDialog)this.extra;
         String rowConfigId = row.getRowConfigId();
         // Without a row config id the view model is not called and the sheet stays open.
         if (rowConfigId != null) {
            fragment.getHomeViewModel().updateRowSort(rowConfigId, null, null);
            dialog.dismiss();
         }
         return;
      }
      case 2: {
         ContentRow row = (ContentRow)this.target;
         MobileMoviesFragment fragment = (MobileMoviesFragment)this.host;
         Dialog dialog = (BottomSheetDialog)this.extra;
         String rowConfigId = row.getRowConfigId();
         if (rowConfigId != null) {
            fragment.getViewModel().updateRowSort(rowConfigId, null, null);
            dialog.dismiss();
         }
         return;
      }
      case 3: {
         ContentRow row = (ContentRow)this.target;
         MobileTvShowsFragment fragment = (MobileTvShowsFragment)this.host;
         Dialog dialog = (BottomSheetDialog)this.extra;
         String rowConfigId = row.getRowConfigId();
         if (rowConfigId != null) {
            fragment.getViewModel().updateRowSort(rowConfigId, null, null);
            dialog.dismiss();
         }
         return;
      }
      case 4: {
         // Here the fragment comes from target and the row from host, the reverse of kinds 1 to 3.
         MobileUserCollectionContentFragment fragment = (MobileUserCollectionContentFragment)this.target;
         ContentRow row = (ContentRow)this.host;
         Dialog dialog = (BottomSheetDialog)this.extra;
         fragment.getViewModel().updateRowSort(row.getRowConfigId(), null, null);
         dialog.dismiss();
         return;
      }
      default: {
         Dialog dialog = (Dialog)this.target;
         SourcesActivity activity = (SourcesActivity)this.host;
         PreferencesRepository.VideoPlayerEngine engine = (PreferencesRepository.VideoPlayerEngine)this.extra;
         // The dialog is dismissed before the launcher check, so it closes even when that check
         // throws.
         dialog.dismiss();
         if (activity.externalPlayerLauncher == null) {
            // always throws for an uninitialized lateinit property
            Intrinsics.throwUninitializedPropertyAccessException("externalPlayerLauncher");
            throw null;
         }

         String playStoreUrl = engine.getPlayStoreUrl();
         if (playStoreUrl != null) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(playStoreUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         }

         if (intent != null) {
            // Any failure to start the activity, such as no app handling the URL, is logged and
            // not rethrown.
            try {
               activity.startActivity(intent);
            } catch (Exception e) {
               Log.e("SourcesActivity", "Failed to open Play Store", e);
            }
         }
         return;
      }
      }
   }
}
