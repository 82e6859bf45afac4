/*
 * Binds episode items to RecyclerView rows with a still, an S/E label, a title, either a resume
 * time or air date and runtime, a progress bar or watched mark, an optional premiere or finale
 * badge and a download button. submitList records the episode numbers on either side of air-date
 * gaps of 21 days or more, and the full bind reads them for mid-season badges. Download state is
 * read from downloadStatuses, keyed by season and episode. A bind whose payloads are all
 * PAYLOAD_DOWNLOAD redraws only the button.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.DownloadStatus
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import java.text.SimpleDateFormat
import java.util.Locale

@Internal
class EpisodeAdapter(
    private val showWatchedBadge: Boolean,
    private val actions: (TMDBEpisode) -> Unit,
    private val onEpisodeClick: ((TMDBEpisode, EpisodeItem) -> Unit)?,
    private val onDownloadClick: ((TMDBEpisode, DownloadStatus?) -> Unit)?,
) : ListAdapter<EpisodeItem, EpisodeAdapter.EpisodeViewHolder>(EpisodeDiffCallback()) {

    /** Episode numbers that follow a long air-date gap (mid-season premiere). */
    private var midSeasonPremiereNumbers: Set<Int> = emptySet()

    /** Episode numbers that precede a long air-date gap (mid-season finale). */
    private var midSeasonFinaleNumbers: Set<Int> = emptySet()

    /** Download status map: "S{season}E{episode}" -> DownloadStatus. */
    var downloadStatuses: Map<String, DownloadStatus> = emptyMap()

    companion object {
        // Payload marker for a partial rebind that refreshes only the download button.
        private const val PAYLOAD_DOWNLOAD = "payload_download"
    }

    /**
     * Only this two-argument overload recomputes the mid-season sets, because ListAdapter's
     * one-argument submitList goes straight to its differ. A null list clears both sets.
     */
    override fun submitList(list: List<EpisodeItem>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)

        // Compute mid-season premieres and finales from air date gaps.
        // A gap of 3+ weeks between consecutive episodes marks a break.
        val episodes = list.orEmpty().map { it.episode }
        // Episodes with no number or no air date are dropped before sorting, so gaps are measured
        // between the nearest dated neighbours.
        val sortedByEp = episodes
            .filter { it.episodeNumber != null && !it.airDate.isNullOrBlank() }
            .sortedBy { it.episodeNumber!! }

        // With fewer than two dated episodes there is no pair to compare, so both sets are reset.
        if (sortedByEp.size < 2) {
            midSeasonPremiereNumbers = emptySet()
            midSeasonFinaleNumbers = emptySet()
            return
        }

        val premieres = mutableSetOf<Int>()
        val finales = mutableSetOf<Int>()
        // Walks adjacent pairs in episode order, with dates in ISO yyyy-MM-dd form. If either date
        // of a pair fails to parse, only that pair is skipped.
        for (i in 0 until sortedByEp.size - 1) {
            val date1 = try {
                java.time.LocalDate.parse(sortedByEp[i].airDate!!)
            } catch (_: Exception) {
                continue
            }
            val date2 = try {
                java.time.LocalDate.parse(sortedByEp[i + 1].airDate!!)
            } catch (_: Exception) {
                continue
            }
            val daysBetween = java.time.temporal.ChronoUnit.DAYS.between(date1, date2)
            // Example: if episodes 8 and 9 aired 21 days apart, 8 becomes a finale and 9 a
            // premiere, while 20 days marks nothing. Out-of-order dates give a negative count and
            // never qualify. An episode with long gaps on both sides lands in both sets.
            if (daysBetween >= 21) {
                // 3+ week gap: previous episode is a mid-season finale, next is a mid-season premiere
                finales.add(sortedByEp[i].episodeNumber!!)
                premieres.add(sortedByEp[i + 1].episodeNumber!!)
            }
        }
        midSeasonPremiereNumbers = premieres
        midSeasonFinaleNumbers = finales
    }

    /**
     * If every payload is PAYLOAD_DOWNLOAD, only the button is redrawn. An empty list or any other
     * payload falls through to the full bind.
     */
    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Partial update - only rebind download state
            if (payloads.all { it == PAYLOAD_DOWNLOAD }) {
                holder.bindDownloadState(getItem(position).episode)
                return
            }
        }
        onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still applies the XML layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mobile_episode, parent, false)
        return EpisodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val item = getItem(position)
        val episode = item.episode
        val fraction = item.progress
        val showIsWatched = item.watched

        // Thumbnail
        val isUnwatched = !showIsWatched && (fraction == null || fraction < 0.05f)
        // A row counts as unstarted when it is not watched and its progress is missing or below
        // 5%, e.g. 0.03. Only then, and only with showWatchedBadge, is the cropped still blurred.
        val request = Glide.with(holder.itemView.context)
            .load(episode.stillUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.default_background)
            .error(R.drawable.default_background)
        if (showWatchedBadge && isUnwatched) {
            // Blur stills of episodes that have not been started yet
            request.transform(CenterCrop(), BlurTransformation(2)).into(holder.thumbnail)
        } else {
            request.centerCrop().into(holder.thumbnail)
        }

        // Episode number
        val seasonNumber = episode.seasonNumber
        val episodeNumber = episode.episodeNumber
        // Season 2 episode 5 gives S2 E5, episode 5 alone gives E5, season 2 alone gives S2, and
        // neither gives an empty label.
        val numberLabel = when {
            seasonNumber == null && episodeNumber == null -> ""
            else -> buildString {
                if (seasonNumber != null) append("S$seasonNumber")
                if (episodeNumber != null) {
                    if (isNotEmpty()) append(" ")
                    append("E$episodeNumber")
                }
            }
        }
        holder.episodeNumberView.text = numberLabel

        // Title
        holder.titleView.text = episode.name.orEmpty()

        // Metadata
        val airDate = episode.airDate
        val runtime = episode.runtime
        val playbackPositionMs = item.positionMs
        val metadataParts = mutableListOf<String>()
        // A positive position on an unwatched row replaces the date and runtime. Example:
        // 3,725,000 ms is 3725 s, so it shows Continue at 1:02:05, and 125,000 ms gives 2:05.
        if (playbackPositionMs != null && playbackPositionMs > 0L && !showIsWatched) {
            val totalSeconds = playbackPositionMs / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            val timeStr = if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
                          else String.format("%d:%02d", minutes, seconds)
            metadataParts.add("Continue at $timeStr")
        } else {
            if (airDate != null) {
                try {
                    // The US-locale ISO parse is re-rendered as month, day and year in the device
                    // locale. On a parse exception the raw string is shown.
                    val date = holder.isoDateFormat.parse(airDate)
                    if (date != null) metadataParts.add(holder.displayDateFormat.format(date))
                } catch (_: Exception) {
                    metadataParts.add(airDate)
                }
            }
            // Runtime is shown in minutes, e.g. 45m, and the parts are joined with a bullet.
            if (runtime != null) metadataParts.add("${runtime}m")
        }
        holder.metadataView.text = metadataParts.joinToString(" • ")

        // Progress
        holder.progressBar.visibility = View.GONE
        // Holders are recycled, so the bar, the badge and the alpha are reset before a previous
        // row's state can leak into this one.
        holder.watchedBadge.visibility = View.GONE
        holder.itemView.alpha = 1.0f

        // Unless watched, the bar shows for 5% up to but not including 90%. Its width is that fraction of 140dp,
        // at least 1px. Density 2.0 and 0.5 give 140px.
        if (!showIsWatched && fraction != null && fraction >= 0.05f && fraction < 0.9f) {
            holder.progressBar.visibility = View.VISIBLE
            val density = holder.itemView.context.resources.displayMetrics.density
            val width = (140 * density).toInt()
            val layoutParams = holder.progressBar.layoutParams
            layoutParams.width = (width * fraction).toInt().coerceAtLeast(1)
            holder.progressBar.layoutParams = layoutParams
        } else if (showIsWatched || fraction != null && fraction >= 0.9f) {
            holder.watchedBadge.visibility = View.VISIBLE
            holder.itemView.alpha = 0.7f
        }

        // Indicator badge (PREMIERE, FINALE, MID-SEASON PREMIERE, MID-SEASON FINALE)
        val indicatorBadge = holder.indicatorBadge
        // findViewById may return null here, and in that case the badge step is skipped.
        if (indicatorBadge != null) {
            // The order sets precedence. Episode 1 is always PREMIERE, the finale type beats the
            // gap sets, and an episode in both sets shows MID-SEASON PREMIERE.
            val label = when {
                episodeNumber == 1 -> "PREMIERE"
                episode.episodeType == "finale" -> "FINALE"
                episodeNumber != null && episodeNumber in midSeasonPremiereNumbers -> "MID-SEASON PREMIERE"
                episodeNumber != null && episodeNumber in midSeasonFinaleNumbers -> "MID-SEASON FINALE"
                else -> null
            }
            if (label != null) {
                indicatorBadge.text = label
                // Amber for mid-season labels, violet for the rest
                val bgColor = when (label) {
                    "MID-SEASON PREMIERE", "MID-SEASON FINALE" -> 0xFFF59E0B.toInt()
                    else -> 0xFF7C3AED.toInt()
                }
                // The tint goes onto the background drawable, so nothing is tinted when the view
                // has none.
                indicatorBadge.background?.setTint(bgColor)
                indicatorBadge.visibility = View.VISIBLE
            } else {
                indicatorBadge.visibility = View.GONE
            }
        }

        // Click
        holder.itemView.setOnClickListener {
            actions(episode)
        }
        // Long press passes the whole item and returns true to consume the event. Since the
        // handler is fixed per adapter, with no handler no holder ever gets a listener.
        onEpisodeClick?.let { handler ->
            holder.itemView.setOnLongClickListener {
                handler(episode, item)
                true
            }
        }

        // Download button
        holder.bindDownloadState(episode)
    }

    /**
     * Items with the same episode id are treated as the same row, which is redrawn when equals
     * reports a change.
     */
    private class EpisodeDiffCallback : DiffUtil.ItemCallback<EpisodeItem>() {
        override fun areItemsTheSame(oldItem: EpisodeItem, newItem: EpisodeItem): Boolean {
            return oldItem.episode.id == newItem.episode.id
        }

        override fun areContentsTheSame(oldItem: EpisodeItem, newItem: EpisodeItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The holder is inner so it can read downloadStatuses and onDownloadClick. Each holder owns
     * its own pair of date formatters.
     */
    @Internal
    inner class EpisodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.episode_thumbnail)
        val thumbnailCard: CardView = itemView.findViewById(R.id.thumbnail_card)
        val progressBar: View = itemView.findViewById(R.id.watch_progress_bar)
        val watchedBadge: ImageView = itemView.findViewById(R.id.watched_badge)
        val episodeNumberView: TextView = itemView.findViewById(R.id.episode_number)
        val titleView: TextView = itemView.findViewById(R.id.episode_title)
        val metadataView: TextView = itemView.findViewById(R.id.episode_metadata)
        val indicatorBadge: TextView? = itemView.findViewById(R.id.episode_indicator_badge)
        val downloadButton: ImageView = itemView.findViewById(R.id.download_button)
        val isoDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val displayDateFormat: SimpleDateFormat =
            SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

        /**
         * Hides the button when there is no download handler. Otherwise it looks up a key such as
         * S1E3, where a null number is written into the key as null, e.g. S1Enull. Assigning
         * downloadStatuses redraws nothing, so new statuses appear only on a row's next bind.
         */
        fun bindDownloadState(episode: TMDBEpisode) {
            val downloadHandler = onDownloadClick
            if (downloadHandler == null) {
                downloadButton.visibility = View.GONE
                return
            }
            downloadButton.visibility = View.VISIBLE
            val sNum = episode.seasonNumber
            val eNum = episode.episodeNumber
            val key = "S${sNum}E${eNum}"
            val status = downloadStatuses[key]

            // No entry gives a download icon in surface-variant, COMPLETED a green check, the four
            // in-progress states an on-surface download icon, and FAILED a red one.
            when (status) {
                null -> {
                    downloadButton.setImageResource(R.drawable.ic_download)
                    downloadButton.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.mobile_on_surface_variant),
                    )
                }
                DownloadStatus.COMPLETED -> {
                    downloadButton.setImageResource(R.drawable.ic_check_circle_24)
                    downloadButton.setColorFilter(0xFF34C759.toInt()) // green
                }
                DownloadStatus.DOWNLOADING,
                DownloadStatus.QUEUED,
                DownloadStatus.RESOLVING,
                DownloadStatus.PAUSED, -> {
                    downloadButton.setImageResource(R.drawable.ic_download)
                    downloadButton.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.mobile_on_surface),
                    )
                }
                DownloadStatus.FAILED -> {
                    downloadButton.setImageResource(R.drawable.ic_download)
                    downloadButton.setColorFilter(0xFFEF4444.toInt()) // red
                }
            }
            // The handler receives the status read at this bind, matching what the row shows.
            downloadButton.setOnClickListener {
                downloadHandler(episode, status)
            }
        }
    }
}
