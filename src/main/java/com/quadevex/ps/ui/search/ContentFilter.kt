package com.quadevex.ps.ui.search

/** Which search results the filter chips let through. */
enum class ContentFilter {
    ALL,
    MOVIES,
    TV_SHOWS,
}
