/*
 * Gson model naming an episode by season and episode number.
 */
package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

data class TraktScrobbleEpisode(
    @SerializedName("season") val season: Int,
    @SerializedName("number") val number: Int
)
