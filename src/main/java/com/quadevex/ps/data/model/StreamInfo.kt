package com.quadevex.ps.data.model

import com.quadevex.ps.data.repository.Quality

/**
 * This is file-private, so other files can declare their own TAG without clashing.
 */
private const val TAG = "StreamInfo"

data class StreamInfo(
    val infoHash: String,
    val fileName: String,
    val quality: Quality,
    val sizeBytes: Long,
    val sizeFormatted: String,
    val seeds: Int?,
    val source: String,
    val codec: String?,
    val audio: String?,
    val hdr: String?,
    /** Dolby Vision independent of HDR layer (DV+HDR10 possible). */
    val hasDolbyVision: Boolean = false,
    val fileIdx: Int?,
    val isCached: Boolean = false,
    val debridProvider: DebridProvider? = null,
    val cachedProviders: List<DebridProvider> = emptyList(), // Providers where content is cached
    val providerPriority: Int = Int.MAX_VALUE, // Lower = higher priority (MAX = unknown)
    val estimatedBitrateMbps: Double? = null, // Estimated bitrate in Mbps for quality filtering
    val isFilteredOut: Boolean = false, // Whether filtered out by user's max bitrate setting
    val filterReason: String? = null, // Reason for filtering (shown in debug mode)
    val isSeasonPack: Boolean = false, // Whether this stream contains a full season
    val packInfo: SeasonPackInfo? = null, // Pack metadata (season, episode count, size)
    val estimatedEpisodeSizeBytes: Long? = null, // Estimated size per episode for packs
    val estimatedEpisodeSizeFormatted: String? = null, // Formatted estimated size for packs
    val scraperId: String = "", // Stable scraper ID for deduplication (e.g., "torrentio")
    val scraperName: String = "", // Scraper display name
    val sources: List<String>? = null, // Tracker/source URLs from torrent stream (for Stremio streams)
    val directUrl: String? = null, // Direct stream URL if available
    val isDirectUrl: Boolean = false, // Whether this is a direct HTTP stream (no torrent needed)
    val bingeGroup: String? = null, // Stremio behaviorHints.bingeGroup for binge-watching
    val sourceType: SourceType = SourceType.UNKNOWN, // Source/encode type from filename
    val releaseGroup: String? = null, // Release group name (e.g., "FGT", "NTG")
    val releaseGroupTier: ReleaseGroupTier = ReleaseGroupTier.UNKNOWN, // Tier from the release group tier list
    val edition: String? = null, // Edition tag (Extended, Dir. Cut, IMAX, etc.)
    val is10bit: Boolean = false, // 10-bit encoding (detected from filename)
    val hdrBadges: List<String> = emptyList(), // UI badges like DV, HDR10, HDR10+, HLG
    // Proxy headers from Stremio addon
    val proxyHeaders: Map<String, String>? = null,
    val isWrongEpisode: Boolean = false, // Set by EpisodeFilter when the file is another episode
    val wrongEpisodeInfo: String? = null // Why EpisodeFilter rejected it
) {
    val debridBadge: String?
        get() = debridProvider?.let { provider ->
            val prefix = provider.badgePrefix
            // The "+" suffix marks the provider as having the content cached.
            if (isCached) "$prefix+" else prefix
        }

    val debridBadges: List<String>
        get() {
            // cachedProviders takes precedence, and every entry gets "+". The fallback shows the
            // plain prefix even when isCached is true.
            if (cachedProviders.isNotEmpty()) {
                // One badge per provider that has it cached
                return cachedProviders.map { "${it.badgePrefix}+" }
            }
            // Fallback to single debridProvider (not cached)
            return debridProvider?.let { listOf(it.badgePrefix) } ?: emptyList()
        }

    val displayName: String get() = fileName
    val qualityBadge: String get() = quality.label

    companion object {
        // Regex patterns for stream info extraction from metadata
        private val REGEX_HEVC = Regex("(?i)(?:^|[\\s.\\-\\[{(])(HEVC|x265|H\\.?265)(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_AV1 = Regex("(?i)(?:^|[\\s.\\-\\[{(])AV1(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_X264 = Regex("(?i)(?:^|[\\s.\\-\\[{(])(x264|H\\.?264|AVC)(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_VC1 = Regex("(?i)(?:^|[\\s.\\-\\[{(])VC-?1(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_VP9 = Regex("(?i)(?:^|[\\s.\\-\\[{(])VP9(?:[\\s.\\-\\]})]|\$)")
        // Audio regexes - ordered by quality priority
        private val REGEX_ATMOS = Regex("(?i)(?:^|[\\s.\\-\\[{(])Atmos(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_DTSX = Regex("(?i)(?:^|[\\s.\\-\\[{(])DTS[\\s.\\-]?X(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_DTSHD = Regex("(?i)(?:^|[\\s.\\-\\[{(])DTS[\\s.\\-]?HD[\\s.\\-]?(?:MA)?(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_TRUEHD = Regex("(?i)(?:^|[\\s.\\-\\[{(])TrueHD(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_DDP = Regex("(?i)(?:^|[\\s.\\-\\[{(])(DD\\+|DDP|EAC-?3|E-AC-?3)(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_DTSES = Regex("(?i)(?:^|[\\s.\\-\\[{(])DTS[\\s.\\-]?ES(?:[\\s.\\-\\]})]|\$)")
        /**
         * This pattern needs a delimiter after "DTS", and "-" counts as one. So it also matches
         * "DTS-HD", "DTS-X" and "DTS-ES", and the longer forms must stay ahead of it in
         * parseAudio.
         */
        private val REGEX_DTS = Regex("(?i)(?:^|[\\s.\\-\\[{(])DTS(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_FLAC = Regex("(?i)(?:^|[\\s.\\-\\[{(])FLAC(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_OPUS = Regex("(?i)(?:^|[\\s.\\-\\[{(])OPUS(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_7_1 = Regex("(?i)(?:^|[\\s.\\-\\[{(])7\\.1(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_6_1 = Regex("(?i)(?:^|[\\s.\\-\\[{(])6\\.1(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_5_1 = Regex("(?i)(?:^|[\\s.\\-\\[{(])5\\.1(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_2_0 = Regex("(?i)(?:^|[\\s.\\-\\[{(])2\\.0(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_AAC = Regex("(?i)(?:^|[\\s.\\-\\[{(])AAC(?:[\\s.\\-\\]})]|\$)")
        // HDR regexes - ordered by priority (HDR10+ first, then HDR10, HLG, HDR)
        private val REGEX_HDR10_PLUS = Regex("(?i)HDR10(?:\\+|plus)")
        private val REGEX_HDR10 = Regex("(?i)(?:^|[\\s.\\-\\[{(])HDR10(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_HLG = Regex("(?i)(?:^|[\\s.\\-\\[{(])HLG(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_HDR = Regex("(?i)(?:^|[\\s.\\-\\[{(])HDR(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_DV = Regex("(?i)(?:^|[\\s.\\-\\[{(])(DV|DoVi|Dolby[\\s.\\-]?Vision)(?:[\\s.\\-\\]})]|\$)")
        /**
         * Matches "10bit", "10-bit", "10.bit" and "10 bit".
         */
        private val REGEX_10BIT = Regex("(?i)(?:^|[\\s.\\-\\[{(])10[\\s.\\-]?bit(?:[\\s.\\-\\]})]|\$)")

        // Source type regexes (ordered by quality/specificity)
        private val REGEX_REMUX = Regex("(?i)(?:^|[\\s.\\-\\[{(])REMUX(?:[\\s.\\-\\]})]|\$)")
        /**
         * BDRip and BRRip count as BLURAY.
         */
        private val REGEX_BLURAY = Regex("(?i)(?:^|[\\s.\\-\\[{(])(?:Blu[\\s.\\-]?Ray|BDRip|BRRip)(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_WEBDL = Regex("(?i)(?:^|[\\s.\\-\\[{(])WEB[\\s.\\-]?DL(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_WEBRIP = Regex("(?i)(?:^|[\\s.\\-\\[{(])WEB[\\s.\\-]?Rip(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_HDTV = Regex("(?i)(?:^|[\\s.\\-\\[{(])HDTV(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_HDRIP = Regex("(?i)(?:^|[\\s.\\-\\[{(])HDRip(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_DVDRIP = Regex("(?i)(?:^|[\\s.\\-\\[{(])DVDRip(?:[\\s.\\-\\]})]|\$)")

        // Edition regexes (theatrical cuts and editions)
        private val REGEX_EXTENDED = Regex("(?i)(?:^|[\\s.\\-\\[{(])Extended(?:[\\s.\\-]?(?:Cut|Edition))?(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_DIRECTORS_CUT = Regex("(?i)(?:^|[\\s.\\-\\[{(])Director'?s[\\s.\\-]?Cut(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_IMAX = Regex("(?i)(?:^|[\\s.\\-\\[{(])IMAX(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_REMASTERED = Regex("(?i)(?:^|[\\s.\\-\\[{(])Remastered(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_THEATRICAL = Regex("(?i)(?:^|[\\s.\\-\\[{(])Theatrical(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_UNRATED = Regex("(?i)(?:^|[\\s.\\-\\[{(])Unrated(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_OPEN_MATTE = Regex("(?i)(?:^|[\\s.\\-\\[{(])Open[\\s.\\-]?Matte(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_ULTIMATE = Regex("(?i)(?:^|[\\s.\\-\\[{(])Ultimate(?:[\\s.\\-]?(?:Cut|Edition))?(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_ANNIVERSARY = Regex("(?i)(?:^|[\\s.\\-\\[{(])Anniversary(?:[\\s.\\-]?Edition)?(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_COLLECTORS = Regex("(?i)(?:^|[\\s.\\-\\[{(])Collector'?s(?:[\\s.\\-]?Edition)?(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_UNCUT = Regex("(?i)(?:^|[\\s.\\-\\[{(])Uncut(?:[\\s.\\-\\]})]|\$)")
        private val REGEX_DIAMOND = Regex("(?i)(?:^|[\\s.\\-\\[{(])Diamond(?:[\\s.\\-]?Edition)?(?:[\\s.\\-\\]})]|\$)")

        // Release group regex - extracts group from end of filename (before extension)
        // Matches: ...-GROUP.extension or ...-GROUP (no extension)
        private val REGEX_RELEASE_GROUP = Regex("-([\\w]+)(?:\\.\\w{2,4})?$")

        // Common non-release groups to exclude (codecs, formats commonly before hyphen)
        private val RELEASE_GROUP_FALSE_POSITIVES = setOf(
            "HEVC", "X265", "X264", "AVC", "AAC", "DTS", "FLAC", "MP3", "AC3",
            "AV1", "VP9", "OPUS", "HDMA", "TRUEHD", "ATMOS", "DTSX", "EAC3",
            "MKV", "MP4", "AVI", "WEBM"
        )

        // Release group tier list, keyed by upper-case group name
        private val RELEASE_GROUP_TIERS: Map<String, ReleaseGroupTier> by lazy {
            buildMap {
                // T1
                listOf(
                    "3L", "BIZKIT", "BLURANIUM", "CINEPHILES", "FRAMESTOR", "PMP",
                    "PYRAMIDHEAD", "PIRAMIDHEAD", "ZQ", "BMF", "WILDCAT", "BBQ",
                    "C0KE", "CRISC", "CTRLHD", "DARIUSH", "DECIBEL", "D-Z0N3", "EBP",
                    "EDPH", "LOLHD", "MAINFRAME", "NCMT", "NTB", "PTER", "TAYTO",
                    "TDD", "TNP", "VIETHD", "ZOROSENPAI", "W4NK3R",
                    "DON", "GEEK", "ABBIE", "AJP69", "PAXA", "PEXA", "XEPA",
                    "BLUTONIUM", "CASSTUDIO", "CMRG", "CRFW", "CRUD", "GNOME",
                    "HONE", "KITSUNE", "MONKEE", "NOSIVID", "NTG", "QOQ", "RTN",
                    "SIC", "TEPES", "THEFARM", "T6D", "VISUM",
                    "APEX", "FLUX", "KINGS", "TOMMY"
                ).forEach { put(it, ReleaseGroupTier.T1) }

                // T2
                listOf(
                    "ATELIER",
                    "PLAYBD", "SICFOI", "SURFINBIRD", "12GAUGESHOTGUN", "EPSILON",
                    "HIFI", "KRALIMARKO", "TRITON",
                    "EA", "HIDT", "HISD", "HQMUX", "IFT", "SBR", "SA89", "3CTWEB",
                    "BTW", "BYNDR", "CINEFEEL", "CIT", "COO7", "DB", "IJP", "IKA",
                    "IT00NZ", "JETIX", "KHN", "MIU", "MZABI", "NPMS", "NYH",
                    "ORBITRON", "PLAYWEB", "PSIG", "RAWR", "ROCCAT", "RTFM",
                    "SDCC", "TVSMASH", "WELP", "XEBEC",
                    "4KBEC", "CEBEX", "DEEP", "END", "ETHICS", "FLIGHTS", "KIMCHI", "LAZY",
                    "PHOENIX", "SIGMA", "SMURF", "SPIRIT"
                ).forEach { put(it, ReleaseGroupTier.T2) }

                // T3
                listOf(
                    "PTP", "SUMVISION", "TOA",
                    "BHDSTUDIO", "HALLOWED", "SPHD",
                    "WEBDV", "PLAYHD",
                    "LORD", "DOOKY", "GNOMISSION", "NINJACENTRAL", "SLIGNOME",
                    "SWAGLANDGER", "T4H", "DRACULA", "VISION"
                ).forEach { put(it, ReleaseGroupTier.T3) }

                // BAD: groups to avoid
                listOf(
                    "YIFY", "YTS", "AXXO", "RARBG",
                    "TIGOLE", "PSA", "GALAXYRG", "PAHE", "STUTTERSHIT", "SUNSCREEN",
                    "BEAST", "COLLECTIVE", "EPIC", "IVY", "KINGDOM", "SCENE",
                    "EVO", "FGT", "SPARKS", "NOGROUP", "X0R",
                    "WIKI"
                ).forEach { put(it, ReleaseGroupTier.BAD) }
            }
        }

        // Stremio stream regexes
        private val REGEX_SEEDS = Regex("👤\\s*(\\d+)")
        /**
         * "\\s*" does not cover the variation selector sometimes written after 💾. So "💾️ 10.37
         * GiB" fails here and is caught by REGEX_SIZE_PLAIN instead.
         */
        private val REGEX_SIZE_EMOJI = Regex("💾\\s*([\\d.,]+)\\s*(GB|MB|TB|GiB|MiB|TiB)", RegexOption.IGNORE_CASE)
        private val REGEX_SIZE_PLAIN = Regex("([\\d.,]+)\\s*(GB|MB|TB|GiB|MiB|TiB)", RegexOption.IGNORE_CASE)
        /**
         * Captures one word only: "⚙️ Some Tracker" gives "Some".
         */
        private val REGEX_SOURCE = Regex("⚙️\\s*(\\w+)")

        /**
         * Detect HDR format badges for UI display.
         * Priority order: HDR10+ > HDR10 > HLG > HDR
         */
        private fun buildHdrBadges(text: String, hasDolbyVision: Boolean): List<String> {
            val badges = mutableListOf<String>()

            // Dolby Vision always maps to a DV badge.
            if (hasDolbyVision) badges.add("DV")

            // Each check returns early, so at most one HDR badge follows the optional "DV".
            // Example: "DV.HDR10+" gives ["DV", "HDR10+"].
            if (REGEX_HDR10_PLUS.containsMatchIn(text)) {
                badges.add("HDR10+")
                return badges
            }
            if (REGEX_HDR10.containsMatchIn(text)) {
                badges.add("HDR10")
                return badges
            }
            if (REGEX_HLG.containsMatchIn(text)) {
                badges.add("HLG")
                return badges
            }
            // When Dolby Vision is detected, a bare "HDR" token adds no badge and "DV" stands
            // alone. parseHdr still reports "HDR" in that case.
            if (REGEX_HDR.containsMatchIn(text) && !hasDolbyVision) {
                badges.add("HDR")
                return badges
            }

            return badges
        }

        /**
         * Detect 10-bit encoding from stream text.
         */
        private fun detect10bit(text: String): Boolean {
            return REGEX_10BIT.containsMatchIn(text)
        }

        /**
         * Detect Dolby Vision independent of HDR layer.
         * Enables DV+HDR10 dual-layer content detection.
         */
        private fun detectDolbyVision(text: String): Boolean {
            return REGEX_DV.containsMatchIn(text)
        }

        private fun formatSize(bytes: Long): String {
            return when {
                // Uses 1024-based units. Example: 1_610_612_736 -> "1.50 GB", 5_242_880 -> "5 MB",
                // 0 or negative -> "? GB". String.format uses the default locale, so the decimal
                // mark can be a comma.
                bytes <= 0 -> "? GB"
                bytes >= 1_073_741_824 -> "%.2f GB".format(bytes / 1_073_741_824.0)
                bytes >= 1_048_576 -> "%.0f MB".format(bytes / 1_048_576.0)
                else -> "%.0f KB".format(bytes / 1024.0)
            }
        }

        /**
         * Look up a release group's tier from the tier list.
         */
        private fun lookupReleaseGroupTier(group: String?): ReleaseGroupTier {
            // A null or unlisted group gives UNKNOWN.
            if (group == null) return ReleaseGroupTier.UNKNOWN
            return RELEASE_GROUP_TIERS[group.uppercase()] ?: ReleaseGroupTier.UNKNOWN
        }

        /**
         * Extract audio format from stream text.
         */
        private fun parseAudio(text: String): String? = when {
            // The first match wins, so "TrueHD.Atmos.7.1" reports "Atmos". A channel layout is
            // reported only when no audio format is named.
            REGEX_ATMOS.containsMatchIn(text) -> "Atmos"
            REGEX_DTSX.containsMatchIn(text) -> "DTS:X"
            REGEX_DTSHD.containsMatchIn(text) -> "DTS-HD"
            REGEX_TRUEHD.containsMatchIn(text) -> "TrueHD"
            REGEX_DDP.containsMatchIn(text) -> "DD+"
            REGEX_DTSES.containsMatchIn(text) -> "DTS-ES"
            REGEX_DTS.containsMatchIn(text) -> "DTS"
            REGEX_FLAC.containsMatchIn(text) -> "FLAC"
            REGEX_OPUS.containsMatchIn(text) -> "OPUS"
            REGEX_7_1.containsMatchIn(text) -> "7.1"
            REGEX_6_1.containsMatchIn(text) -> "6.1"
            REGEX_5_1.containsMatchIn(text) -> "5.1"
            REGEX_2_0.containsMatchIn(text) -> "2.0"
            REGEX_AAC.containsMatchIn(text) -> "AAC"
            else -> null
        }

        /**
         * Extract video codec from stream text.
         */
        private fun parseCodec(text: String): String? = when {
            // The first match wins; "x265" and "H.265" both report "HEVC".
            REGEX_HEVC.containsMatchIn(text) -> "HEVC"
            REGEX_AV1.containsMatchIn(text) -> "AV1"
            REGEX_X264.containsMatchIn(text) -> "x264"
            REGEX_VC1.containsMatchIn(text) -> "VC-1"
            REGEX_VP9.containsMatchIn(text) -> "VP9"
            else -> null
        }

        /**
         * Extract edition from filename (Extended, Dir. Cut, IMAX, etc.).
         */
        private fun parseEdition(text: String): String? = when {
            // The first match wins: "Extended.Remastered" gives "Extended".
            REGEX_EXTENDED.containsMatchIn(text) -> "Extended"
            REGEX_DIRECTORS_CUT.containsMatchIn(text) -> "Dir. Cut"
            REGEX_IMAX.containsMatchIn(text) -> "IMAX"
            REGEX_REMASTERED.containsMatchIn(text) -> "Remastered"
            REGEX_THEATRICAL.containsMatchIn(text) -> "Theatrical"
            REGEX_UNRATED.containsMatchIn(text) -> "Unrated"
            REGEX_OPEN_MATTE.containsMatchIn(text) -> "Open Matte"
            REGEX_ULTIMATE.containsMatchIn(text) -> "Ultimate"
            REGEX_ANNIVERSARY.containsMatchIn(text) -> "Anniversary"
            REGEX_COLLECTORS.containsMatchIn(text) -> "Collector's"
            REGEX_UNCUT.containsMatchIn(text) -> "Uncut"
            REGEX_DIAMOND.containsMatchIn(text) -> "Diamond"
            else -> null
        }

        /**
         * Extract HDR info from stream text.
         */
        private fun parseHdr(text: String, hasDolbyVision: Boolean): String? = when {
            REGEX_HDR10_PLUS.containsMatchIn(text) -> "HDR10+"
            REGEX_HDR10.containsMatchIn(text) -> "HDR10"
            REGEX_HLG.containsMatchIn(text) -> "HLG"
            REGEX_HDR.containsMatchIn(text) -> "HDR"
            // "DV" is reported only when no HDR token is found.
            hasDolbyVision -> "DV"
            else -> null
        }

        /**
         * Extract release group from filename.
         * Looks for the group at the end before the extension (e.g., "-FGT.mkv" -> "FGT")
         */
        private fun parseReleaseGroup(fileName: String): String? {
            val match = REGEX_RELEASE_GROUP.find(fileName)
            if (match != null) {
                val group = match.groupValues[1]
                // Filter out false positives (codecs, formats)
                if (group.uppercase() !in RELEASE_GROUP_FALSE_POSITIVES) {
                    return group
                }
            }
            return null
        }

        /**
         * Extract source type from filename.
         */
        private fun parseSourceType(text: String): SourceType = when {
            // REMUX is checked first, so "BluRay.REMUX" is a remux, not BLURAY.
            REGEX_REMUX.containsMatchIn(text) -> SourceType.REMUX
            REGEX_BLURAY.containsMatchIn(text) -> SourceType.BLURAY
            REGEX_WEBDL.containsMatchIn(text) -> SourceType.WEB_DL
            REGEX_WEBRIP.containsMatchIn(text) -> SourceType.WEBRIP
            REGEX_HDTV.containsMatchIn(text) -> SourceType.HDTV
            REGEX_HDRIP.containsMatchIn(text) -> SourceType.HDRIP
            REGEX_DVDRIP.containsMatchIn(text) -> SourceType.DVDRIP
            else -> SourceType.UNKNOWN
        }

        /**
         * Parse Stremio HTTP stream URL into StreamInfo.
         *
         * @param url The direct stream URL
         * @param name Title from the stream (may include quality info)
         * @param description Additional description with size/source info
         * @param filename Filename from behaviorHints
         * @param videoSize Video file size in bytes from behaviorHints (if available)
         * @param scraperId Stable ID of the scraper providing this stream
         * @param scraperName Display name of the scraper providing this stream
         */
        @Suppress("LongMethod")
        fun parseFromDirectUrl(
            url: String,
            name: String?,
            title: String?,
            description: String?,
            filename: String?,
            videoSize: Long?,
            scraperId: String = "",
            scraperName: String = "",
            infoHash: String? = null,
            bingeGroup: String? = null,
            proxyHeaders: Map<String, String>? = null
        ): StreamInfo {
            // Extract filename for quality detection
            // Try filename field first, then description, then first line of name
            val displayName = filename
                ?: description?.lines()?.lastOrNull { it.contains("▶️") }?.substringAfter("▶️")?.substringBefore("◀️")?.trim()
                ?: name?.lines()?.firstOrNull()?.trim()
                ?: "Unknown"

            // Falls back to name when displayName is blank, for example when the filename field is
            // empty.
            val quality = Quality.fromString(displayName.ifBlank { name ?: "" })

            // Size from behaviorHints, if given
            var calculatedSize: Long = videoSize ?: 0L
            var sizeFormatted = formatSize(calculatedSize)

            // If no size from behaviorHints, try parsing it from title, name and description
            if (calculatedSize <= 0L) {
                val sourceText = listOfNotNull(title, name, description).joinToString("\n")

                // Last line with 💾 or a GB/MB size: "💾 57.12 GB" or "57.12 GB"
                val emojiLine = sourceText.lines().lastOrNull { it.contains("💾") || it.contains("GB", ignoreCase = true) || it.contains("MB", ignoreCase = true) }
                val sizeMatch = emojiLine?.let {
                    REGEX_SIZE_EMOJI.find(it) ?: REGEX_SIZE_PLAIN.find(it)
                }

                if (sizeMatch != null) {
                    // A comma is read as a decimal point, so "57,12" becomes 57.12. A value with
                    // both separators, like "1,234.5", fails to parse and the size stays unknown.
                    val sizeValue = sizeMatch.groupValues[1].replace(",", ".").toDoubleOrNull() ?: 0.0
                    // Binary unit names fold into the short ones ("GiB" -> "GIB" -> "GB"), and all
                    // the math is 1024-based. Example: 57.12 GB -> 61,332,132,986 bytes.
                    val sizeUnit = sizeMatch.groupValues[2].uppercase().replace("IB", "B")
                    if (sizeValue > 0) {
                        val sizeInBytes = when (sizeUnit) {
                            "TB" -> (sizeValue * 1024 * 1024 * 1024 * 1024).toLong()
                            "GB" -> (sizeValue * 1024 * 1024 * 1024).toLong()
                            "MB" -> (sizeValue * 1024 * 1024).toLong()
                            else -> (sizeValue * 1024 * 1024 * 1024).toLong()
                        }
                        calculatedSize = sizeInBytes
                        // Keeps the number and unit as parsed ("57.12 GB") rather than going
                        // through formatSize.
                        sizeFormatted = "%.2f %s".format(sizeValue, sizeUnit)
                    }
                }
            }

            // Extract source from a trailing bracketed tag on the last name line (e.g., "[PM⚡ 4K]" -> "PM⚡ 4K")
            var source = "Direct"
            val nameLines = name?.lines() ?: emptyList()
            val serviceLine = nameLines.lastOrNull() ?: ""
            // Only a bracketed tag at the very end of the last name line counts; otherwise source
            // stays "Direct".
            val sourceMatch = Regex("""\[([^\]]+)\]\s*$""").find(serviceLine)
            if (sourceMatch != null) {
                source = sourceMatch.groupValues[1]
            }

            // Detect debrid service from name patterns
            val nameUpper = name?.uppercase() ?: ""
            // Tested on the upper-cased name in this order. The first provider that matches wins.
            val debridProvider = when {
                nameUpper.contains("[PM") || nameUpper.contains("PM⚡") || nameUpper.contains("PM+") || nameUpper.contains("PREMIUMIZE") -> DebridProvider.PREMIUMIZE
                nameUpper.contains("[RD") || nameUpper.contains("RD⚡") || nameUpper.contains("RD+") || nameUpper.contains("REAL-DEBRID") || nameUpper.contains("REALDEBRID") -> DebridProvider.REAL_DEBRID
                nameUpper.contains("[AD") || nameUpper.contains("AD⚡") || nameUpper.contains("AD+") || nameUpper.contains("ALLDEBRID") -> DebridProvider.ALL_DEBRID
                nameUpper.contains("[TB") || nameUpper.contains("TB⚡") || nameUpper.contains("TB+") || nameUpper.contains("TORBOX") -> DebridProvider.TORBOX
                nameUpper.contains("[ED") || nameUpper.contains("ED⚡") || nameUpper.contains("ED+") || nameUpper.contains("EASYDEBRID") -> DebridProvider.EASY_DEBRID
                else -> null
            }

            // Treated as cached unless the name carries a download marker
            val isCached = when {
                (name ?: "").contains("⬇️") || (name ?: "").contains("⬇") -> false  // Not cached - needs download
                else -> true
            }

            // Build full text for detection (display name + description)
            val fullText = "$displayName $description"

            // Parse technical info
            val codec = parseCodec(displayName)
            val audio = parseAudio(fullText)
            val isDolbyVision = detectDolbyVision(fullText)
            val hdr = parseHdr(fullText, isDolbyVision)
            // Source type, release group, edition, 10-bit
            val hdrBadges = buildHdrBadges(fullText, isDolbyVision)
            val sourceType = parseSourceType(displayName)
            val releaseGroup = parseReleaseGroup(displayName)
            val releaseGroupTier = lookupReleaseGroupTier(releaseGroup)
            val edition = parseEdition(displayName)
            val is10bit = detect10bit(fullText)

            // Detect season pack from filename
            val packInfo = SeasonPackInfo.detectFromFileName(displayName)
            // The episode size is estimated only when a pack is found and the total size is known.
            // Otherwise both values are null.
            val isSeasonPack = packInfo != null

            // Estimate episode size for packs
            val (estimatedEpisodeSizeBytes, estimatedEpisodeSizeFormatted) = if (packInfo != null && calculatedSize > 0) {
                SeasonPackInfo.estimateEpisodeSize(calculatedSize, packInfo.estimatedEpisodeCount)
            } else {
                Pair(null, null)
            }

            // The infoHash is lower-cased, or "" when absent. Cached streams get priority 0 and
            // the rest 100; a lower value ranks first.
            return StreamInfo(
                infoHash = infoHash?.lowercase() ?: "",
                fileName = displayName,
                quality = quality,
                sizeBytes = calculatedSize,
                sizeFormatted = sizeFormatted,
                seeds = null, // DDL streams don't have seeds
                source = source,
                codec = codec,
                audio = audio,
                hdr = hdr,
                hasDolbyVision = isDolbyVision,
                fileIdx = null, // DDL streams don't have file index
                isCached = isCached,
                debridProvider = debridProvider,
                // Cached streams rank ahead of ones that need a download
                providerPriority = if (isCached) 0 else 100,
                estimatedBitrateMbps = null,
                isFilteredOut = false,
                isSeasonPack = isSeasonPack,
                packInfo = packInfo,
                estimatedEpisodeSizeBytes = estimatedEpisodeSizeBytes,
                estimatedEpisodeSizeFormatted = estimatedEpisodeSizeFormatted,
                scraperId = scraperId,
                scraperName = scraperName,
                // Store the URL for direct playback
                directUrl = url,
                isDirectUrl = true,
                bingeGroup = bingeGroup,
                sourceType = sourceType,
                releaseGroup = releaseGroup,
                releaseGroupTier = releaseGroupTier,
                edition = edition,
                is10bit = is10bit,
                hdrBadges = hdrBadges,
                proxyHeaders = proxyHeaders
            )
        }

        /**
         * Parse Stremio externalUrl stream into a StreamInfo.
         * Quality is set to UNKNOWN.
         *
         * @param externalUrl The external URL from the stream
         * @param name Stream name/title
         * @param description Additional info
         * @param scraperId Stable ID of the scraper providing this stream
         * @param scraperName Display name of the scraper providing this stream
         */
        fun parseFromExternalUrl(
            externalUrl: String,
            name: String?,
            description: String?,
            scraperId: String = "",
            scraperName: String = ""
        ): StreamInfo {
            // Used only when name is null; an empty name stays empty.
            val displayName = name ?: "Streaming Service"

            // directUrl holds the external URL while isDirectUrl stays false, so callers must
            // check the flag before direct playback. The size shows as "" rather than "? GB", and
            // providerPriority keeps the unknown default.
            return StreamInfo(
                infoHash = "",
                fileName = displayName,
                quality = Quality.UNKNOWN,
                sizeBytes = 0L,
                sizeFormatted = "",
                seeds = null,
                source = scraperName.ifBlank { "External" },
                codec = null,
                audio = null,
                hdr = null,
                hasDolbyVision = false,
                fileIdx = null,
                isCached = false,
                debridProvider = null,
                scraperId = scraperId,
                scraperName = scraperName,
                // The external URL is kept in directUrl, but isDirectUrl stays false
                directUrl = externalUrl,
                isDirectUrl = false,
                bingeGroup = null,
                sourceType = SourceType.UNKNOWN,
                releaseGroup = null,
                releaseGroupTier = ReleaseGroupTier.UNKNOWN,
                edition = null,
                is10bit = false,
                hdrBadges = emptyList()
            )
        }

        /**
         * Parse a file from user's debrid library into StreamInfo.
         * Reuses existing parsing helpers to extract quality, codec, audio, HDR from filename.
         */
        fun parseFromLibraryFile(
            name: String,
            size: Long,
            serviceName: String
        ): StreamInfo {
            val quality = Quality.fromString(name)
            val codec = parseCodec(name)
            val audio = parseAudio(name)
            val isDolbyVision = detectDolbyVision(name)
            val hdr = parseHdr(name, isDolbyVision)
            val hdrBadges = buildHdrBadges(name, isDolbyVision)
            val sourceType = parseSourceType(name)
            val releaseGroup = parseReleaseGroup(name)
            val releaseGroupTier = lookupReleaseGroupTier(releaseGroup)
            val edition = parseEdition(name)
            val is10bit = detect10bit(name)
            // Only these exact lower-case names map to a provider. Any other name leaves provider
            // null, and source falls back to the raw serviceName.
            val provider = when (serviceName) {
                "realdebrid" -> DebridProvider.REAL_DEBRID
                "alldebrid" -> DebridProvider.ALL_DEBRID
                "premiumize" -> DebridProvider.PREMIUMIZE
                "torbox" -> DebridProvider.TORBOX
                else -> null
            }
            val sizeFormatted = formatSize(size)

            // Library files are always marked cached with priority 0, and infoHash is empty.
            return StreamInfo(
                infoHash = "",
                fileName = name,
                quality = quality,
                sizeBytes = size,
                sizeFormatted = sizeFormatted,
                seeds = null,
                source = provider?.displayName ?: serviceName,
                codec = codec,
                audio = audio,
                hdr = hdr,
                hasDolbyVision = isDolbyVision,
                fileIdx = null,
                isCached = true,
                debridProvider = provider,
                providerPriority = 0,
                scraperId = "debrid_library",
                scraperName = "Debrid Library",
                sourceType = sourceType,
                releaseGroup = releaseGroup,
                releaseGroupTier = releaseGroupTier,
                edition = edition,
                is10bit = is10bit,
                hdrBadges = hdrBadges
            )
        }

        /**
         * Parse StreamInfo from a Stremio torrent stream title.
         * The first line is the filename; seeds (👤), size (💾) and source (⚙️)
         * are read from the last line that contains any of them.
         */
        fun parseFromTorrentStream(
            infoHash: String,
            title: String,
            fileIdx: Int? = null,
            sources: List<String>? = null,
            scraperId: String = "",
            scraperName: String = "",
            bingeGroup: String? = null
        ): StreamInfo {
            // Split multi-line title
            val lines = title.split("\n")

            // First line is the filename
            val fileName = lines.firstOrNull()?.trim() ?: title

            // Parse stats
            var seeds: Int? = null
            var sizeBytes = 0L
            var source = "Unknown"

            // Look for the last line containing stats emojis, else the last line
            val statsLine = lines.lastOrNull {
                // With no stats emoji on any line, the last line is used. For a one-line title
                // that is the filename itself.
                it.contains("👤") || it.contains("💾") || it.contains("⚙️")
            } ?: lines.lastOrNull() ?: ""

            // Parse seeds
            seeds = REGEX_SEEDS.find(statsLine)?.groupValues?.get(1)?.toIntOrNull()

            // Parse size (support multiple formats: "💾 6.4 GB", "💾️ 10.37 GiB", "6.4 GB", "10.37 GiB", etc.)
            // Try emoji format first, then plain size format
            val sizeMatch = REGEX_SIZE_EMOJI.find(statsLine) ?: REGEX_SIZE_PLAIN.find(statsLine)
            // A comma is read as a decimal point: "6,4" becomes 6.4.
            val sizeStr = sizeMatch?.groupValues?.get(1)?.replace(",", ".") ?: "0"
            val size = sizeStr.toDoubleOrNull() ?: 0.0
            // With no size found, the unit defaults to "GB" and the size to 0. The result is
            // sizeBytes 0 and the text "? GB".
            val unit = sizeMatch?.groupValues?.get(2)?.uppercase()?.replace("IB", "B") ?: "GB" // GiB/GIB/gib -> GB, MiB -> MB
            sizeBytes = when (unit) {
                "TB" -> (size * 1024 * 1024 * 1024 * 1024).toLong()
                "GB" -> (size * 1024 * 1024 * 1024).toLong()
                "MB" -> (size * 1024 * 1024).toLong()
                else -> (size * 1024 * 1024 * 1024).toLong()
            }
            val sizeFormatted = when {
                // A parsed "0 GB" also shows as "? GB".
                sizeMatch == null || size <= 0 -> "? GB"
                else -> "%.2f %s".format(size, unit)
            }

            // Parse source
            source = REGEX_SOURCE.find(statsLine)?.groupValues?.get(1) ?: "Unknown"

            // Parse quality from filename
            val quality = Quality.fromString(fileName)

            // Parse technical info from filename
            val codec = parseCodec(fileName)
            val audio = parseAudio(fileName)
            val isDolbyVision = detectDolbyVision(fileName)
            val hdr = parseHdr(fileName, isDolbyVision)
            val hdrBadges = buildHdrBadges(fileName, isDolbyVision)

            // Parse source type, release group, edition, 10-bit from filename
            val sourceType = parseSourceType(fileName)
            val releaseGroup = parseReleaseGroup(fileName)
            val releaseGroupTier = lookupReleaseGroupTier(releaseGroup)
            val edition = parseEdition(fileName)
            val is10bit = detect10bit(fileName)

            // Detect season pack
            // Only mark as season pack if fileIdx is null (fileIdx means single episode)
            val packInfo = SeasonPackInfo.detectFromFileName(fileName)
            // A fileIdx picks one file, so the stream is not treated as a pack. packInfo is still
            // stored on the result.
            val isSeasonPack = packInfo != null && fileIdx == null

            // Estimate episode size for packs
            val (estimatedEpisodeSizeBytes, estimatedEpisodeSizeFormatted) = if (isSeasonPack && packInfo != null && sizeBytes > 0) {
                SeasonPackInfo.estimateEpisodeSize(sizeBytes, packInfo.estimatedEpisodeCount)
            } else {
                Pair(null, null)
            }

            // Torrent streams are never marked cached here and carry no debrid provider. The
            // infoHash is lower-cased.
            return StreamInfo(
                infoHash = infoHash.lowercase(),
                fileName = fileName,
                quality = quality,
                sizeBytes = sizeBytes,
                sizeFormatted = sizeFormatted,
                seeds = seeds,
                source = source,
                codec = codec,
                audio = audio,
                hdr = hdr,
                hasDolbyVision = isDolbyVision,
                fileIdx = fileIdx,
                isCached = false,
                debridProvider = null,
                scraperId = scraperId,
                scraperName = scraperName,
                sources = sources,
                bingeGroup = bingeGroup,
                // Season pack detection
                isSeasonPack = isSeasonPack,
                packInfo = packInfo,
                estimatedEpisodeSizeBytes = estimatedEpisodeSizeBytes,
                estimatedEpisodeSizeFormatted = estimatedEpisodeSizeFormatted,
                sourceType = sourceType,
                releaseGroup = releaseGroup,
                releaseGroupTier = releaseGroupTier,
                edition = edition,
                is10bit = is10bit,
                hdrBadges = hdrBadges
            )
        }
    }
}
