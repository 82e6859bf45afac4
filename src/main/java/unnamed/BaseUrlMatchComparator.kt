package unnamed

import com.quadevex.ps.data.model.addon.InstalledAddon
import java.util.Locale

/**
 * Orders addons whose lower-cased base URL contains [query] before those that don't.
 */
class BaseUrlMatchComparator<T>(val query: String) : Comparator<InstalledAddon> {
    override fun compare(first: InstalledAddon, second: InstalledAddon): Int {
        // query is matched as given against a lower-cased URL, so it must already be lower case to
        // match.
        val secondMatches = second.effectiveBaseUrl.lowercase(Locale.ROOT).contains(query)
        val firstMatches = first.effectiveBaseUrl.lowercase(Locale.ROOT).contains(query)
        // false sorts before true, so swapping the arguments puts matches first. A match against a
        // non-match gives a positive result.
        return compareValues(secondMatches, firstMatches)
    }
}
