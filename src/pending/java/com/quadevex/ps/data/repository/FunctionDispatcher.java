/*
 * Routes one argument to one of sixteen static helpers, picked by an integer fixed at
 * construction. invoke() casts the argument to the type the chosen helper takes, calls the helper
 * and returns its result unchanged. One class can therefore stand in for several single-argument
 * functions over addon records, bundle parser settings, TMDB list responses, movies, shows and
 * genres.
 */
package com.quadevex.ps.data.repository;

import com.quadevex.ps.data.local.entity.AddonWithConfigs;
import com.quadevex.ps.data.model.tmdb.TMDBGenre;
import com.quadevex.ps.data.model.tmdb.TMDBMovie;
import com.quadevex.ps.data.model.tmdb.TMDBMovieListResponse;
import com.quadevex.ps.data.model.tmdb.TMDBShow;
import com.quadevex.ps.data.model.tmdb.TMDBShowListResponse;

import unnamed.BundleParserConfig;
import unnamed.SingleArgFunction;

/**
 * Single-argument function that forwards to one of several repository lambdas,
 * chosen by the selector passed at construction.
 */
public final class FunctionDispatcher implements SingleArgFunction {

    /**
     * Never changes after construction, so every invoke() on one instance takes the same branch.
     */
    private final int selector;

    public FunctionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object value) {
        // Selectors 0 to 14 each have their own case. Any other value, including negatives and
        // numbers above 14, falls to the default and runs the show genre-name helper without
        // failing.
        switch (selector) {
            // Each cast is checked only when its branch runs. A value of another type throws
            // ClassCastException, while null passes the cast and reaches the helper.
            case 0: return AddonRepository$getEnabledAddons$2.formatAddonLabel((AddonWithConfigs) value);
            case 1: return AddonRepository$installBundle$2.configureJson((BundleParserConfig) value);
            case 2: return AddonRepository$updateBundle$2.configureJson((BundleParserConfig) value);
            case 3: return ContentRepository$fetchMoviesByGenreFromApis$2.resultsAsSequence((TMDBMovieListResponse) value);
            case 4: return ContentRepository$fetchMoviesByGenreFromApis$2.extractMovieId((TMDBMovie) value);
            case 5: return ContentRepository$fetchMoviesByGenreFromApis$2$1$1.genreName((TMDBGenre) value);
            case 6: return ContentRepository$fetchPopularMoviesFromApis$2$1$1.genreName((TMDBGenre) value);
            case 7: return ContentRepository$fetchPopularShowsFromApis$2$1$1.genreName((TMDBGenre) value);
            case 8: return ContentRepository$fetchShowsByGenreFromApis$2.resultsAsSequence((TMDBShowListResponse) value);
            case 9: return ContentRepository$fetchShowsByGenreFromApis$2.extractShowId((TMDBShow) value);
            case 10: return ContentRepository$fetchShowsByGenreFromApis$2$1$1.genreNameOf((TMDBGenre) value);
            case 11: return ContentRepository$fetchTrendingMoviesFromApis$2$1$1.genreName((TMDBGenre) value);
            case 12: return ContentRepository$fetchTrendingShowsFromApis$2$1$1.genreName((TMDBGenre) value);
            case 13: return ContentRepository$fetchUserListMoviesFromApis$2$1$1.genreName((TMDBGenre) value);
            case 14: return MediaRepository$fetchMovies$2$results$1$1$1.getGenreName((TMDBGenre) value);
            default: return MediaRepository$fetchShows$2$results$1$1$1.getGenreName((TMDBGenre) value);
        }
    }
}
