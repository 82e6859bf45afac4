/*
 * Declares the default row layout of the home, movies and shows screens as fixed lists of
 * RowConfigEntity. All rows are built through one helper, so each starts with its default and
 * current position equal and with no data source URL.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.RowConfigEntity

/**
 * The rows each screen starts with. Ids here are per screen; ScreenConfigRepository copies them
 * into a profile with the id suffix "_<profileSlug>". Rows that need Trakt are hidden while no
 * account is active.
 */
object DefaultRowConfigs {
    /**
     * Defaults fill the common case: a portrait, non-system row open to signed-out users; only
     * rows that differ pass presentation, requiresAuth or isSystemRow.
     */
    private fun row(
        id: String,
        screen: String,
        title: String,
        rowType: String,
        contentType: String?,
        position: Int,
        presentation: String = "portrait",
        requiresAuth: Boolean = false,
        isSystemRow: Boolean = false,
    ) = RowConfigEntity(
        id = id,
        screenType = screen,
        title = title,
        rowType = rowType,
        contentType = contentType,
        presentation = presentation,
        dataSourceUrl = null,
        defaultPosition = position,
        position = position,
        requiresAuth = requiresAuth,
        isSystemRow = isSystemRow,
    )

    /**
     * Positions run 0 to 8 in list order. The three Continue Watching rows come first, in
     * landscape, as system rows; rowType and contentType split them into all titles (null content
     * type), movies only and shows only.
     */
    val homeRows: List<RowConfigEntity> = listOf(
        row("home_continue_watching", "home", "Continue Watching", "continue_watching", null, 0, "landscape", isSystemRow = true),
        row("home_continue_watching_movies", "home", "Continue Watching Movies", "continue_watching_movies", "movies", 1, "landscape", isSystemRow = true),
        row("home_continue_watching_tv", "home", "Continue Watching Shows", "continue_watching_tv", "shows", 2, "landscape", isSystemRow = true),
        row("home_trending_movies", "home", "Trending Movies", "trending", "movies", 3),
        row("home_trending_shows", "home", "Trending Shows", "trending", "shows", 4),
        row("home_popular_movies", "home", "Popular Movies", "popular", "movies", 5),
        row("home_popular_shows", "home", "Popular Shows", "popular", "shows", 6),
        row("home_watchlist_movies", "home", "Movie Watchlist", "trakt_watchlist_movies", "movies", 7, requiresAuth = true),
        row("home_watchlist_shows", "home", "Show Watchlist", "trakt_watchlist_shows", "shows", 8, requiresAuth = true),
    )

    /**
     * Positions 0 to 4; ids carry a "movies_" prefix, so they stay unique next to the home and
     * show rows in all.
     */
    val movieRows: List<RowConfigEntity> = listOf(
        row("movies_continue_watching", "movies", "Continue Watching", "continue_watching_movies", "movies", 0, "landscape", isSystemRow = true),
        row("movies_trending", "movies", "Trending", "trending", "movies", 1),
        row("movies_popular", "movies", "Popular", "popular", "movies", 2),
        row("movies_recommended", "movies", "Recommended", "trakt_recommendations_movies", "movies", 3, requiresAuth = true),
        row("movies_watchlist", "movies", "Watchlist", "trakt_watchlist_movies", "movies", 4, requiresAuth = true),
    )

    /**
     * The calendar row is the only one with the "calendar" presentation.
     */
    val showRows: List<RowConfigEntity> = listOf(
        row("shows_continue_watching", "shows", "Continue Watching", "continue_watching_tv", "shows", 0, "landscape", isSystemRow = true),
        row("shows_calendar", "shows", "My Calendar", "trakt_calendar", "shows", 1, "calendar", requiresAuth = true),
        row("shows_trending", "shows", "Trending", "trending", "shows", 2),
        row("shows_popular", "shows", "Popular", "popular", "shows", 3),
        row("shows_recommended", "shows", "Recommended", "trakt_recommendations_shows", "shows", 4, requiresAuth = true),
        row("shows_watchlist", "shows", "Watchlist", "trakt_watchlist_shows", "shows", 5, requiresAuth = true),
    )

    /**
     * A getter, so each access builds a new list of 20 rows (9 + 5 + 6) in home, movies, shows
     * order.
     */
    val all: List<RowConfigEntity> get() = homeRows + movieRows + showRows
}
