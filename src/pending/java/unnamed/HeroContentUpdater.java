/*
 * Fills a screen's hero area once a richer copy of the shown content item arrives. invoke receives
 * that copy and, according to type, writes it into the home, movies or TV-shows fragment. It sets
 * genres, cast and tagline first, then the logo when requested and a URL exists, then metadata
 * when a show status exists, and starts the trailer when the item has just gained a TMDB id. The
 * fragment's views and helpers are read from its fields at call time, so invoke must run while
 * they are set. Every path that does not throw returns the unit singleton.
 */
package unnamed;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.home.HomeFragment;
import com.quadevex.ps.ui.movies.MoviesFragment;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;

public final class HeroContentUpdater implements UnaryFunction {
    /**
     * 0 picks the home fragment, 1 the movies fragment and any other value the TV-shows fragment;
     * fragment must be of the matching class, or the cast in invoke throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * When false, the hero logo is left as it is, even if the enriched item carries a logo URL.
     */
    public final boolean loadLogo;
    /**
     * The item as known before enrichment; only its TMDB id is read, to decide whether the trailer
     * should start.
     */
    public final ContentItem item;

    public HeroContentUpdater(Fragment fragment, boolean loadLogo, ContentItem item, int type) {
        this.type = type;
        this.fragment = fragment;
        this.loadLogo = loadLogo;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        UnitValue unitValue = UnitValue.INSTANCE;
        ContentItem previousItem = this.item;
        boolean loadLogo = this.loadLogo;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) fragment;
                ContentItem enrichedItem = (ContentItem) value;
                int defaultValue = HomeFragment.defaultValue;
                // The incoming value is the enriched item, and it is checked for null before any
                // view is touched.
                NullChecks.checkParameterNotNull(enrichedItem, "enrichedItem");
                HomeHeroBinding binding = homeFragment.binding;
                // With no binding, nothing is bound and the unit value is still returned, so a
                // callback that arrives while the binding is null changes nothing.
                if (binding != null) {
                    HeroTextBinder.bindGenres(binding.heroGenreText, enrichedItem.getGenres());
                    HeroTextBinder.bindCast(binding.heroCast, enrichedItem.getCast());
                    HeroTextBinder.bindTagline(binding.heroTagline, enrichedItem.getTagline());
                    if (loadLogo) {
                        String logoUrl = enrichedItem.getLogoUrl();
                        // A null or blank URL skips the load; with a usable URL, a missing logo
                        // loader throws instead of skipping.
                        if (logoUrl != null && !StringChecks.isBlank(logoUrl)) {
                            HeroLogoLoader heroLogoLoader = homeFragment.heroLogoLoader;
                            if (heroLogoLoader == null) {
                                NullChecks.throwUninitialized("heroLogoLoader");
                                throw null;
                            }
                            heroLogoLoader.loadLogo(enrichedItem.getLogoUrl(), false);
                        }
                    }
                    String showStatus = enrichedItem.getShowStatus();
                    // Metadata is rebound only for a non-blank show status; otherwise the metadata
                    // view keeps whatever it already shows.
                    if (showStatus != null && !StringChecks.isBlank(showStatus)) {
                        HeroTextBinder.bindMetadata(binding.heroMetadata, enrichedItem);
                    }
                    // Starts the trailer only when the id goes from unset to set. Previous 0 with
                    // enriched 1396 shows it, while previous 1396 with enriched 1396 does not, so
                    // repeated enrichment does not restart it here. A null controller is skipped
                    // quietly.
                    if (previousItem.getTmdbId() <= 0 && enrichedItem.getTmdbId() > 0) {
                        HeroTrailerController heroTrailerController = homeFragment.heroTrailerController;
                        if (heroTrailerController != null) {
                            heroTrailerController.show(enrichedItem);
                        }
                    }
                }
                return unitValue;
            }
            case 1: {
                MoviesFragment moviesFragment = (MoviesFragment) fragment;
                ContentItem enrichedItem = (ContentItem) value;
                NullChecks.checkParameterNotNull(enrichedItem, "enrichedItem");
                TextView genreText = moviesFragment.heroGenreText;
                // Each hero view is checked just before use. A null one aborts the update with an
                // exception and leaves the views bound earlier in this call already updated; for
                // example, genres are set but cast is untouched when heroCast is null.
                if (genreText == null) {
                    NullChecks.throwUninitialized("heroGenreText");
                    throw null;
                }
                HeroTextBinder.bindGenres(genreText, enrichedItem.getGenres());
                TextView castText = moviesFragment.heroCast;
                if (castText == null) {
                    NullChecks.throwUninitialized("heroCast");
                    throw null;
                }
                HeroTextBinder.bindCast(castText, enrichedItem.getCast());
                TextView taglineText = moviesFragment.heroTagline;
                if (taglineText == null) {
                    NullChecks.throwUninitialized("heroTagline");
                    throw null;
                }
                HeroTextBinder.bindTagline(taglineText, enrichedItem.getTagline());
                if (loadLogo) {
                    String logoUrl = enrichedItem.getLogoUrl();
                    if (logoUrl != null && !StringChecks.isBlank(logoUrl)) {
                        HeroLogoLoader heroLogoLoader = moviesFragment.heroLogoLoader;
                        if (heroLogoLoader == null) {
                            NullChecks.throwUninitialized("heroLogoLoader");
                            throw null;
                        }
                        heroLogoLoader.loadLogo(enrichedItem.getLogoUrl(), false);
                    }
                }
                String showStatus = enrichedItem.getShowStatus();
                if (showStatus != null && !StringChecks.isBlank(showStatus)) {
                    // The metadata view is looked up only when a show status is present, so a null
                    // heroMetadata throws only in that case.
                    TextView metadataText = moviesFragment.heroMetadata;
                    if (metadataText == null) {
                        NullChecks.throwUninitialized("heroMetadata");
                        throw null;
                    }
                    HeroTextBinder.bindMetadata(metadataText, enrichedItem);
                }
                // Same unset-to-set TMDB id rule as the home case.
                if (previousItem.getTmdbId() <= 0 && enrichedItem.getTmdbId() > 0) {
                    HeroTrailerController heroTrailerController = moviesFragment.heroTrailerController;
                    if (heroTrailerController != null) {
                        heroTrailerController.show(enrichedItem);
                    }
                }
                return unitValue;
            }
            default: {
                // Mirrors the movies case step for step against the TV-shows fragment's fields.
                TvShowsFragment tvShowsFragment = (TvShowsFragment) fragment;
                ContentItem enrichedItem = (ContentItem) value;
                NullChecks.checkParameterNotNull(enrichedItem, "enrichedItem");
                TextView genreText = tvShowsFragment.heroGenreText;
                if (genreText == null) {
                    NullChecks.throwUninitialized("heroGenreText");
                    throw null;
                }
                HeroTextBinder.bindGenres(genreText, enrichedItem.getGenres());
                TextView castText = tvShowsFragment.heroCast;
                if (castText == null) {
                    NullChecks.throwUninitialized("heroCast");
                    throw null;
                }
                HeroTextBinder.bindCast(castText, enrichedItem.getCast());
                TextView taglineText = tvShowsFragment.heroTagline;
                if (taglineText == null) {
                    NullChecks.throwUninitialized("heroTagline");
                    throw null;
                }
                HeroTextBinder.bindTagline(taglineText, enrichedItem.getTagline());
                if (loadLogo) {
                    String logoUrl = enrichedItem.getLogoUrl();
                    if (logoUrl != null && !StringChecks.isBlank(logoUrl)) {
                        HeroLogoLoader heroLogoLoader = tvShowsFragment.heroLogoLoader;
                        if (heroLogoLoader == null) {
                            NullChecks.throwUninitialized("heroLogoLoader");
                            throw null;
                        }
                        heroLogoLoader.loadLogo(enrichedItem.getLogoUrl(), false);
                    }
                }
                String showStatus = enrichedItem.getShowStatus();
                if (showStatus != null && !StringChecks.isBlank(showStatus)) {
                    TextView metadataText = tvShowsFragment.heroMetadata;
                    if (metadataText == null) {
                        NullChecks.throwUninitialized("heroMetadata");
                        throw null;
                    }
                    HeroTextBinder.bindMetadata(metadataText, enrichedItem);
                }
                if (previousItem.getTmdbId() <= 0 && enrichedItem.getTmdbId() > 0) {
                    HeroTrailerController heroTrailerController = tvShowsFragment.heroTrailerController;
                    if (heroTrailerController != null) {
                        heroTrailerController.show(enrichedItem);
                    }
                }
                return unitValue;
            }
        }
    }
}
