package com.quadevex.ps.data.model.trakt

/**
 * The user's own Trakt collections and watchlists that open as a screen; the name is the id
 * that rows and arguments carry.
 */
enum class TraktMediaList(val isMovie: Boolean) {
    MOVIE_COLLECTION(true),
    TV_COLLECTION(false),
    MOVIE_WATCHLIST(true),
    TV_WATCHLIST(false);

    companion object {
        fun fromId(id: String?): TraktMediaList? = entries.firstOrNull { it.name.equals(id, ignoreCase = true) }
    }
}
