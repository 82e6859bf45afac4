package com.quadevex.ps.data.model

/**
 * The kind of a search or grid result.
 */
enum class MediaType {
    MOVIE,
    TV_SHOW
}
