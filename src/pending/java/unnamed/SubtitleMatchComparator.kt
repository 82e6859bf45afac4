package unnamed

import com.quadevex.ps.data.subtitle.SubtitleManager
import com.quadevex.ps.data.subtitle.SubtitleSearch.StremioSubtitle

/**
 * Comparator that sorts subtitles by whether their language matches the preferred one.
 * Subtitles matching the user's preferred language appear at the top.
 *
 * @param preferredLanguage The user's preferred subtitle language
 */
class SubtitleMatchComparator(private val preferredLanguage: String) : Comparator<StremioSubtitle> {
    override fun compare(a: StremioSubtitle, b: StremioSubtitle): Int {
        // Only the subtitle side is normalized, so preferredLanguage must already be normalized to
        // match. Subtitles on the same side of the match compare as equal.
        val aMatches = SubtitleManager.LanguageCodes.normalizeLanguage(a.subtitle.language) == preferredLanguage
        val bMatches = SubtitleManager.LanguageCodes.normalizeLanguage(b.subtitle.language) == preferredLanguage

        // Items matching user's preferred language come first (higher priority)
        return compareNullable(bMatches, aMatches)
    }
}
