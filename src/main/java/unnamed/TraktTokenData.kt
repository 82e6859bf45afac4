package unnamed

import kotlinx.serialization.Serializable

/** The Trakt tokens of one account ([slug]) in the synced token list. */
@Serializable
data class TraktTokenData(
    val slug: String,
    val accessToken: String,
    val refreshToken: String? = null,
)
