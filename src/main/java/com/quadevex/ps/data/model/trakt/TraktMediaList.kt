package com.quadevex.ps.data.model.trakt

/**
 * The user's own Trakt collections and watchlists that open as a screen, titled [displayTitle];
 * the name is the id that rows and arguments carry.
 */
enum class TraktMediaList(val isMovie: Boolean, val displayTitle: String) {
    MOVIE_COLLECTION(true, "Movie Collection"),
    TV_COLLECTION(false, "Show Collection"),
    MOVIE_WATCHLIST(true, "Movie Watchlist"),
    TV_WATCHLIST(false, "Show Watchlist");

    companion object {
        fun fromId(id: String?): TraktMediaList? = entries.firstOrNull { it.name.equals(id, ignoreCase = true) }
    }
}
