package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadevex.ps.data.local.entity.DownloadStatus;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.data.model.tmdb.TMDBSeason;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;
import com.quadevex.ps.ui.sources.SourcesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
   public final int kind;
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
      Intent intent = null;
      switch(this.kind) {
      case 0: {
         Function2Type callback = (Function2Type)this.target;
         TMDBEpisode episode = (TMDBEpisode)this.host;
         DownloadStatus status = (DownloadStatus)this.extra;
         int defaultValue = EpisodeListAdapter.EpisodeViewHolder.DEFAULT_VALUE;
         callback.invoke(episode, status);
         return;
      }
      case 1: {
         ContentRow row = (ContentRow)this.target;
         MobileHomeFragment fragment = (MobileHomeFragment)this.host;
         LoadingDialog dialog = (BottomSheetDialog)this.extra;
         String rowConfigId = row.rowConfigId;
         if (rowConfigId != null) {
            fragment.getHomeViewModel().loadRowConfig(rowConfigId, null, null);
            dialog.dismiss();
         }
         return;
      }
      case 2: {
         ContentRow row = (ContentRow)this.target;
         MobileMoviesFragment fragment = (MobileMoviesFragment)this.host;
         LoadingDialog dialog = (BottomSheetDialog)this.extra;
         String rowConfigId = row.rowConfigId;
         if (rowConfigId != null) {
            fragment.getViewModel().loadRowConfig(rowConfigId, null, null);
            dialog.dismiss();
         }
         return;
      }
      case 3: {
         ContentRow row = (ContentRow)this.target;
         MobileTvShowsFragment fragment = (MobileTvShowsFragment)this.host;
         LoadingDialog dialog = (BottomSheetDialog)this.extra;
         String rowConfigId = row.rowConfigId;
         if (rowConfigId != null) {
            fragment.viewModel().loadRowConfig(rowConfigId, null, null);
            dialog.dismiss();
         }
         return;
      }
      case 4: {
         MobileUserCollectionContentFragment fragment = (MobileUserCollectionContentFragment)this.target;
         ContentRow row = (ContentRow)this.host;
         LoadingDialog dialog = (BottomSheetDialog)this.extra;
         fragment.getCollectionViewModel().loadRowConfig(row.rowConfigId, null, null);
         dialog.dismiss();
         return;
      }
      case 5: {
         RecyclerView.ViewHolder holder = (SeasonAdapter.SeasonViewHolder)this.target;
         SeasonAdapter adapter = (SeasonAdapter)this.host;
         TMDBSeason season = (TMDBSeason)this.extra;
         int defaultValue = SeasonAdapter.SeasonViewHolder.DEFAULT_VALUE;
         int position = holder.getBindingAdapterPosition();
         if (position != -1) {
            adapter.selectPosition(position);
            adapter.onSeasonClick.invoke(season, position);
         }
         return;
      }
      default: {
         Dialog dialog = (Dialog)this.target;
         SourcesActivity activity = (SourcesActivity)this.host;
         PreferencesRepository.VideoPlayerEngine engine = (PreferencesRepository.VideoPlayerEngine)this.extra;
         int defaultValue = SourcesActivity.DEFAULT_VALUE;
         dialog.dismiss();
         if (activity.externalPlayerLauncher == null) {
            // always throws for an uninitialized lateinit property
            Intrinsics.throwUninitializedPropertyAccessException("externalPlayerLauncher");
            throw null;
         }

         String playStoreUrl = engine.getPlayStoreUrl();
         if (playStoreUrl != null) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(playStoreUrl));
            intent.addFlags(268435456);
         }

         if (intent != null) {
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
