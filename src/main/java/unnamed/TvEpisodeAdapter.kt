/*
 * Binds a list of TV episodes to card views in a RecyclerView, showing an S/E title, a still
 * image, watch progress and a premiere or finale badge. Watched marks and progress are looked up
 * by a key of the form S<season>E<episode>. The given set and map are copied into mutable fields,
 * so a long-press can toggle an episode's watched state locally and then rebind that row.
 * Mid-season premieres and finales are worked out once, lazily, from gaps in episode numbering
 * within a season. Clicks and focus gains are passed to the callbacks supplied by the caller.
 */
package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadevex.ps.R
import com.quadevex.ps.data.model.tmdb.TMDBEpisode

class TvEpisodeAdapter(
    @JvmField val episodes: List<TMDBEpisode>,
    watchedEpisodes: Set<String>,
    private val episodeProgress: Map<String, Float>,
    private val showProgress: Boolean,
    private val onEpisodeClick: (TMDBEpisode) -> Unit,
    private val onEpisodePlay: (TMDBEpisode) -> Unit,
    private val onFocusChanged: (TMDBEpisode) -> Unit
) : RecyclerView.Adapter<TvEpisodeAdapter.EpisodeViewHolder>() {

    /**
     * Long-press adds keys to and removes keys from this copy; within this class nothing else
     * writes to it.
     */
    @JvmField val watchedEpisodes = watchedEpisodes.toMutableSet()
    /**
     * Uses the same keys as watchedEpisodes. During bind, its values choose the greyed still, the
     * progress bar or the watched badge.
     */
    @JvmField val episodeProgressMap = episodeProgress.toMutableMap()

    /**
     * Returns the position of the first episode with this number, or -1 if none matches. Season is
     * not compared, so when the list spans several seasons the earliest match wins.
     */
    fun indexOfEpisode(episodeNumber: Int): Int = episodes.indexOfFirst { it.episodeNumber == episodeNumber }

    /**
     * Walks adjacent pairs in list order. In the same season, the first forward gap (number jumps
     * past prev+1) marks the later episode as a mid-season premiere, and each later gap records
     * its episode as a finale instead. For example, 1,2,3,6,7,10 gives premieres {6} and finales
     * {10}.
     */
    private val premiereSets: Pair<Set<Int>, Set<Int>> by lazy {
        val midPremieres = mutableSetOf<Int>()
        val midFinales = mutableSetOf<Int>()
        // Premieres are recorded only if some episode numbered above 1 exists.
        val inEp = episodes.firstOrNull { it.episodeNumber != null && it.episodeNumber!! > 1 }
        val reachedEp = inEp != null

        var reachedMid = false
        for (i in 1 until episodes.size) {
            val prev = episodes[i - 1]
            val curr = episodes[i]
            val prevS = prev.seasonNumber
            val prevE = prev.episodeNumber
            val currS = curr.seasonNumber
            val currE = curr.episodeNumber
            // Pairs with any missing season or episode number are ignored entirely.
            if (prevS == null || prevE == null || currS == null || currE == null) continue
            // A change of season resets numbering, so it must not count as a gap.
            if (currS != prevS) continue

            val expectedNext = prevE + 1
            if (currE > expectedNext) {
                if (!reachedMid && reachedEp) {
                    midPremieres.add(currE)
                    reachedMid = true
                } else if (reachedMid) {
                    midPremieres.remove(currE)
                    midFinales.add(currE)
                }
            } else if (currE == expectedNext) {
                if (reachedMid) midPremieres.remove(currE)
            }
        }

        // The sets hold bare episode numbers without season, so a number recorded in one season
        // also matches the same number in another season when badges are chosen.
        midPremieres to midFinales
    }

    override fun getItemCount() = episodes.size

    /**
     * Looks up the item's views once per inflated card. indicatorBadge is nullable, so a layout
     * without that view still binds, and the badge step is then skipped.
     */
    inner class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView = view.findViewById(R.id.episode_card)
        val thumbnail: ImageView = view.findViewById(R.id.episode_image)
        val title: TextView = view.findViewById(R.id.episode_title)
        val watchedBadge: ImageView = view.findViewById(R.id.episode_watched_badge)
        val progressBar: View = view.findViewById(R.id.episode_progress_bar)
        val indicatorBadge: TextView? = view.findViewById(R.id.episode_indicator_badge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_episode_card, parent, false)
        return EpisodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = episodes[position]
        val thumbnail = holder.thumbnail
        val card = holder.card
        val watchedBadge = holder.watchedBadge
        val progressBar = holder.progressBar

        val season = episode.seasonNumber
        val episodeNum = episode.episodeNumber
        // Gives "S2 E5" when both parts are known, "S2" or "E5" when only one is, and an empty
        // title when neither is.
        val epCode = buildString {
            if (season != null) {
                append("S${season}")
            }
            if (episodeNum != null) {
                if (isNotEmpty()) {
                    append(" ")
                }
                append("E$episodeNum")
            }
        }.takeIf { it.isNotBlank() }.orEmpty()
        holder.title.text = epCode

        val level = episode.seasonNumber
        val episodeNumber = episode.episodeNumber
        // Unlike the title, the key is built even when a part is null (for example "SnullE3"), so
        // it matches only entries stored with that same text.
        val seasonEpisodeKey = "S${level}E${episodeNumber}"
        val isWatched = watchedEpisodes.contains(seasonEpisodeKey)
        val progress = episodeProgressMap[seasonEpisodeKey]
        // Progress below 5% counts as not started. For example, 0.03 on an unwatched episode greys
        // the still when showProgress is on.
        val notStarted = !isWatched && (progress == null || progress < 0.05f)
        val blurStill = showProgress && notStarted

        // The default background is shown while the still loads and if the load fails.
        val stillModifier = holder.itemView.context
            .let { Glide.with(it) }
            .load(episode.stillUrl)
            .placeholder(R.drawable.default_background)
            .error(R.drawable.default_background)
        // An unstarted episode's still is shown in grey, so it gives nothing away.
        thumbnail.colorFilter = if (blurStill) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
        if (blurStill) {
            stillModifier
                .into(thumbnail)
        } else {
            stillModifier
                .into(thumbnail)
        }

        // This reset is needed because views are recycled; otherwise a bar from the previous
        // episode in this view could stay visible.
        progressBar.visibility = View.GONE
        // Progress from 5% up to just under 90% shows a partial bar unless the episode is marked
        // watched. 90% or more counts as watched.
        if (!isWatched && progress != null && progress >= 0.05f && progress < 0.9f) {
            progressBar.visibility = View.VISIBLE
            // The width is set in a posted task because the parent may still report width 0 before
            // layout. For example, a 400px parent at 0.5 progress gives a 200px bar.
            progressBar.post {
                val parentWidth = (progressBar.parent as View).width
                progressBar.layoutParams = progressBar.layoutParams.apply {
                    width = (parentWidth * progress).toInt()
                }
            }
            watchedBadge.visibility = View.GONE
            card.alpha = 1.0f
        } else if (isWatched || progress != null && progress >= 0.9f) {
            watchedBadge.visibility = View.VISIBLE
            card.alpha = 0.85f
        } else {
            watchedBadge.visibility = View.GONE
            card.alpha = 1.0f
        }

        holder.indicatorBadge?.let { badge ->
            val badgeText = when {
                episode.episodeNumber == 1 -> "PREMIERE"
                episode.episodeType == "finale" -> "FINALE"
                episode.episodeNumber != null && premiereSets.first.contains(episode.episodeNumber) -> "MID-SEASON PREMIERE"
                episode.episodeNumber != null && premiereSets.second.contains(episode.episodeNumber) -> "MID-SEASON FINALE"
                else -> null
            }
            if (badgeText != null) {
                badge.text = badgeText
                // Mid-season badges share one tint and the other badges share another. The tint is
                // skipped if the badge view has no background.
                val color = when (badgeText) {
                    "MID-SEASON PREMIERE", "MID-SEASON FINALE" -> 0xFFF59E0B.toInt()
                    else -> 0xFF7C3AED.toInt()
                }
                badge.background?.setTint(color)
                badge.visibility = View.VISIBLE
            } else {
                badge.visibility = View.GONE
            }
        }

        // The listeners are replaced on every bind so they capture this episode and not the one
        // the recycled view showed before.
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onFocusChanged(episode)
            }
        }
        holder.itemView.setOnClickListener {
            onEpisodePlay(episode)
        }
        // isWatched and position are captured at bind time, and notifyItemChanged then rebinds the
        // row so the badge, alpha and listener reflect the new state. Returning true consumes the
        // long-press, so no click follows it.
        holder.itemView.setOnLongClickListener {
            if (isWatched) {
                watchedEpisodes.remove(seasonEpisodeKey)
            } else {
                watchedEpisodes.add(seasonEpisodeKey)
            }
            notifyItemChanged(position)

            true
        }
    }
}
