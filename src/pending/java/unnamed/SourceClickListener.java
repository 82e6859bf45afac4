/*
 * Dialog click listener that starts playback of a chosen source. It dismisses the dialog, sets the
 * fragment's playbackLaunched flag and launches VideoPlayerActivity. The launch passes the
 * captured title, URL, content item and headers, plus the fragment's season, episode and resume
 * position.
 */
package unnamed;

import android.content.DialogInterface;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;
import com.quadevex.ps.ui.player.VideoPlayerActivity;

import java.util.Map;

public final class SourceClickListener implements DialogInterface.OnClickListener {
   public final MobileSourcesFragment fragment;
   public final String sourceTitle;
   public final String sourceUrl;
   public final ContentItem contentItem;
   public final Map headers;

   public SourceClickListener(MobileSourcesFragment fragment, String sourceTitle, String sourceUrl, ContentItem contentItem, Map headers) {
      this.fragment = fragment;
      this.sourceTitle = sourceTitle;
      this.sourceUrl = sourceUrl;
      this.contentItem = contentItem;
      this.headers = headers;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The which index is never read, so every dialog button starts playback the same way.
      dialog.dismiss();
      this.fragment.playbackLaunched = true;
      MobileSourcesFragment fragment = this.fragment;
      // Season, episode and resume position are read from the fragment at click time, not when the
      // listener was built. requireContext throws if the fragment is no longer attached.
      VideoPlayerActivity.companion.launch(fragment.requireContext(), this.sourceTitle, this.sourceUrl, this.contentItem.getLogoUrl(), this.contentItem, fragment.seasonNumber, fragment.episodeNumber, fragment.resumePositionMs, this.headers);
   }
}
