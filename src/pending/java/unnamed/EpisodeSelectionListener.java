/*
 * Two-argument callback taking an episode and a Boolean that asks the details fragment's download
 * controller to start that episode's download. It builds an S-and-E key to check whether the
 * fragment already holds an entry for the episode and passes that result together with the item
 * id, title and the Boolean.
 */
package unnamed;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.ui.details.DetailsFragment;

public final class EpisodeSelectionListener implements Function2Type {
    public final DetailsFragment fragment;
    public final int itemId;

    public EpisodeSelectionListener(DetailsFragment detailsFragment, int i) {
        this.fragment = detailsFragment;
        this.itemId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TMDBEpisode tMDBEpisode = (TMDBEpisode) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Integer seasonNumber = tMDBEpisode.getSeasonNumber();
        Integer episodeNumber = tMDBEpisode.getEpisodeNumber();
        StringBuilder sb = new StringBuilder();
        sb.append("S");
        sb.append(seasonNumber);
        sb.append("E");
        sb.append(episodeNumber);
        // For season 2, episode 5 the key is "S2E5"; a null number appends the text "null".
        String sb2 = sb.toString();
        DetailsFragment detailsFragment = this.fragment;
        boolean containsKey = detailsFragment.episodeEntries.containsKey(sb2);
        DownloadController downloadController = detailsFragment.downloadController;
        // With no controller the call does nothing; a missing item or title is sent as an empty
        // string.
        if (downloadController != null) {
            ContentItem contentItem = detailsFragment.contentItem;
            String title;
            if (contentItem == null || (title = contentItem.getTitle()) == null) {
                title = "";
            }
            downloadController.startDownload(this.itemId, title, tMDBEpisode, booleanValue, containsKey, null);
        }
        return Unit.a;
    }
}
