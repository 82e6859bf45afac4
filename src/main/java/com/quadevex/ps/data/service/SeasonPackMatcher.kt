package com.quadevex.ps.data.service

import android.content.SharedPreferences
import com.quadevex.ps.data.model.StreamInfo

/**
 * Remembers the season pack a show was last played from, so the next episode autoplays from the
 * same pack when an addon lists it again (cached). Kept in the "season_pack_prefs" file the
 * application hands in at start.
 */
object SeasonPackMatcher {
    /** A remembered pack: the torrent's info hash and the season it was picked for. */
    data class Match(val infoHash: String, val season: Int)

    @Volatile
    var prefs: SharedPreferences? = null

    private fun seasonKey(tmdbId: Int, season: Int) = "pack_${tmdbId}_$season"
    private fun showKey(tmdbId: Int) = "pack_$tmdbId"

    /** Records [stream] as the pack for [season] of the show and as the show's latest pack. */
    fun put(tmdbId: Int, season: Int, stream: StreamInfo) {
        if (tmdbId <= 0 || stream.infoHash.isBlank()) return
        val value = "$season:${stream.infoHash.lowercase()}"
        prefs?.edit()?.putString(seasonKey(tmdbId, season), value)?.putString(showKey(tmdbId), value)?.apply()
    }

    /** The pack remembered for this season of the show. */
    fun match(tmdbId: Int, season: Int): Match? = read(seasonKey(tmdbId, season))

    /** The pack last remembered for the show, whatever its season. */
    fun matchAny(tmdbId: Int): Match? = read(showKey(tmdbId))

    private fun read(key: String): Match? {
        val value = prefs?.getString(key, null) ?: return null
        val season = value.substringBefore(':').toIntOrNull() ?: return null
        return Match(value.substringAfter(':'), season)
    }
}
