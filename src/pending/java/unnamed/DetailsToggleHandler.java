/*
 * Three-argument callback for the details screen whose mode picks one of two actions. Mode 0
 * passes an id, item type and flag, inside a DetailsToggleContinuation, to yj0.c on the view
 * lifecycle. Any other mode marks or unmarks a season and episode and redraws that episode's row.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.ui.details.DetailsFragment;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsToggleHandler implements Function3 {
   public final int mode;
   public final DetailsFragment fragment;

   public DetailsToggleHandler(DetailsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Unit unit = Unit.INSTANCE;
      switch(this.mode) {
      case 0: {
         int id = (Integer)first;
         ContentItem.ItemType type = (ContentItem.ItemType)second;
         boolean enabled = (Boolean)third;
         int defaultValue = DetailsFragment.DEFAULT_VALUE;
         // type must be non-null or this throws. getViewLifecycleOwner needs the fragment's view
         // to exist, so mode 0 must run while it does.
         Intrinsics.checkNotNullParameter(type, "type");
         DetailsFragment fragment = this.fragment;
         LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
         yj0.c(androidx.lifecycle.s.a(viewLifecycleOwner), null, null,
               new DetailsToggleContinuation(fragment, id, type, enabled, null), 3);
         return unit;
      }
      default: {
         DetailsFragment fragment = this.fragment;
         Set selectedKeys = fragment.selectedKeys;
         int season = (Integer)first;
         int episode = (Integer)second;
         boolean checked = (Boolean)third;
         int defaultValue = DetailsFragment.DEFAULT_VALUE;
         // The fragment's set and the adapter's set get the same key, so they stay in step. Adding
         // a key already present, or removing one that is absent, leaves a set unchanged.
         String key = StringHelper.join(season, episode, "", "");
         if (checked) {
            selectedKeys.add(key);
         } else {
            selectedKeys.remove(key);
         }

         TvEpisodeAdapter adapter = fragment.episodeAdapter;
         // Without an adapter only the fragment's selection changes and no row is redrawn.
         if (adapter != null) {
            Set watchedEpisodes = adapter.watchedEpisodes;
            String adapterKey = StringHelper.join(season, episode, "", "");
            if (checked) {
               watchedEpisodes.add(adapterKey);
            } else {
               watchedEpisodes.remove(adapterKey);
            }

            // This is a linear search for the first episode whose season and episode numbers both
            // match, and an entry with either number null never matches. For example, with S1E1,
            // S1E2, S2E1 listed and season 1 episode 2 toggled, the index stops at 1.
            Iterator iterator = adapter.episodes.iterator();
            int index = 0;

            // find the position of the toggled episode, or -1 if it is not listed
            while(true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }

               TMDBEpisode item = (TMDBEpisode)iterator.next();
               Integer seasonNumber = item.getSeasonNumber();
               if (seasonNumber != null && seasonNumber.intValue() == season) {
                  Integer episodeNumber = item.getEpisodeNumber();
                  if (episodeNumber != null && episodeNumber.intValue() == episode) {
                     break;
                  }
               }

               ++index;
            }

            // An index of -1 means the episode isn't listed, so no row is notified.
            if (index >= 0) {
               adapter.notifyItemChanged(index);
            }
            return unit;
         }

         return unit;
      }
      }
   }
}
