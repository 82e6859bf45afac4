package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * The known segments of an episode; any may be missing.
 */
data class IntroDbResponse(
    @SerializedName("intro") val intro: IntroDbSegment?,
    @SerializedName("recap") val recap: IntroDbSegment?,
    @SerializedName("outro") val outro: IntroDbSegment?
)
