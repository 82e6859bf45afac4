/*
 * Builds torrent streams through StreamInfo.parseFromTorrentStream, sets the link filter
 * preferences, and checks which streams LinkFilterService.filterStreams passes or rejects, and in
 * what order. The file name carries the quality and source tokens the filter reads, and the second
 * line of the title carries the size in GB. The preferences are written before the service is
 * built on them.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.StartedAsAndroidRunner
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.repository.LinkFilterPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's link filter settings decide which streams are offered and in what order. */
@RunWith(StartedAsAndroidRunner::class)
class LinkFilterServiceTest {
    private val prefs = LinkFilterPreferences(RuntimeEnvironment.getApplication())

    /**
     * The hash is the name's hashCode in hex, left-padded with zeros to 40 characters, so each
     * distinct name gets its own hash. isCached is set by copy after parsing because the parser
     * does not take it.
     */
    private fun stream(name: String, gb: String, cached: Boolean = false) =
        StreamInfo.parseFromTorrentStream(name.hashCode().toString(16).padStart(40, '0'), "$name\n\uD83D\uDCBE $gb GB").copy(isCached = cached)

    @Test
    fun filtersByQualityAndPhraseThenSortsByQualityAndSize() {
        // CAM quality is switched off, so the HDCAM stream must be rejected.
        prefs.setQualityCamEnabled(false)
        // The phrase is given in lower case but removes the "BluRay" stream, so the match ignores
        // case.
        prefs.addExcludePhrase("bluray")
        // Quality decides the order first, and file size only breaks ties within the same quality.
        prefs.primarySortMethod = LinkFilterPreferences.SortMethod.QUALITY
        prefs.secondarySortMethod = LinkFilterPreferences.SortMethod.FILE_SIZE

        val result = LinkFilterService(prefs).filterStreams(
            listOf(
                stream("Film.2021.1080p.WEB-DL.x264.mkv", "2.1"),
                stream("Film.2021.HDCAM.mkv", "1.0"),
                stream("Film.2021.2160p.WEB-DL.mkv", "14.0"),
                stream("Film.2021.1080p.BluRay.x264.mkv", "8.4"),
                stream("Film.2021.1080p.WEBRip.mkv", "3.0"),
                stream("Film.2021.720p.WEB.mkv", "1.2", cached = true),
            ),
            runtimeMinutes = 120,
        )
        // Cached first, then the best quality, then the larger file of the same quality.
        assertEquals(
            listOf("Film.2021.720p.WEB.mkv", "Film.2021.2160p.WEB-DL.mkv", "Film.2021.1080p.WEBRip.mkv", "Film.2021.1080p.WEB-DL.x264.mkv"),
            result.passed.map { it.fileName },
        )
        // The phrase rejection comes before the CAM one even though the CAM stream comes earlier
        // in the input, so rejections do not keep input order.
        assertEquals(listOf("Contains: bluray", "Quality: CAM"), result.rejected.map { it.filterReason })
    }
}
