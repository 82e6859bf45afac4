package unnamed

import com.quadevex.ps.data.model.StreamInfo

/**
 * One result of scraping the stream addons for a title: the streams that passed the link filter
 * (sorted and deduplicated), the ones it rejected, the addons that asked for configuration and
 * those that failed.
 */
data class ScrapeEvent(
    val source: String,
    val streams: List<StreamInfo>,
    val addonResults: List<String>,
    val addonIssues: List<AddonConfigIssue>,
    val addonErrors: List<String>,
    val addonsScraped: Int,
    val scrapeDurationMs: Long,
    val filtered: List<StreamInfo> = emptyList(),
    /** The scrape emits once, after every addon answered. */
    val isComplete: Boolean = true,
)
