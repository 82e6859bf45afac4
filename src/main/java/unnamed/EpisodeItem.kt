package unnamed

import com.quadevex.ps.data.model.tmdb.TMDBEpisode

/** One episode row: the episode, whether it counts as watched, and its playback progress. */
data class EpisodeItem(
    val episode: TMDBEpisode,
    val watched: Boolean,
    val progress: Float?,
    val positionMs: Long?,
)

/**
 * An addon's episode in TMDB's shape. The addon's string id is hashed into the numeric id lists
 * use to tell rows apart; the addon thumbnail is a full URL, not a TMDB still path, so it is left out.
 */
fun StremioVideo.toTmdbEpisode(): TMDBEpisode = TMDBEpisode(
    id = id.hashCode(),
    name = title,
    overview = overview,
    seasonNumber = season,
    episodeNumber = episode,
    airDate = released?.take(10),
    runtime = null,
    stillPath = null,
    voteAverage = null,
)
