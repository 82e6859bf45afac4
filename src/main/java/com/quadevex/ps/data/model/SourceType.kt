package com.quadevex.ps.data.model

/**
 * Source type from filename, with a quality tier.
 * Lower tier = better quality; 0 means no source type was detected.
 */
enum class SourceType(val label: String, val tier: Int) {
    REMUX("Remux", 1),       // Best - lossless audio/video from disc
    BLURAY("BluRay", 2),     // Disc encode
    WEB_DL("WEB-DL", 3),     // Direct stream rip
    WEBRIP("WEBRip", 4),     // Re-encoded stream
    HDTV("HDTV", 5),         // TV broadcast
    HDRIP("HDRip", 6),       // HD rip
    DVDRIP("DVDRip", 7),     // SD quality
    /**
     * A tier of 0 sorts ahead of REMUX's 1, so ranking by ascending tier must handle it
     * separately.
     */
    UNKNOWN("", 0)           // No source type detected
}
