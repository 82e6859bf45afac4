/*
 * Shows a full-screen dialog, placed at the end edge, that lists the episodes of one season. The
 * caller gives it a season, the current episode number and a listener, shows it, and later passes
 * the episodes to setEpisodes. setEpisodes must run after onCreate, because onCreate assigns the
 * views it uses. Picking a row reports the episode to the listener and closes the dialog. Key
 * handling ignores the first confirm press after each show.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadevex.ps.R
import com.quadevex.ps.data.model.tmdb.TMDBEpisode

@ClassMarker
class EpisodeSelectionDialog(
    context: Context,
    private val season: Int,
    private val currentEpisode: Int,
    private val onEpisodeSelected: EpisodeSelectionListener,
) : Dialog(context, R.style.PlayerPanelDialogTheme) {

    companion object {
        /**
         * Zero has two uses: it stands in for a missing episode number, and it is the lowest valid
         * list position.
         */
        private const val UNSET = 0
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var emptyText: TextView
    private lateinit var titleText: TextView
    private lateinit var subtitleText: TextView

    private var episodes: List<TMDBEpisode> = emptyList()
    /**
     * False from each show until the first confirm key-up. While it is false, confirm key events
     * are consumed here and never reach the list.
     */
    private var keyHandled = false

    /** Sets the episodes list and updates the UI */
    fun setEpisodes(episodes: List<TMDBEpisode>) {
        this.episodes = episodes
        loadingIndicator.visibility = View.GONE

        // For an empty list, no new adapter is installed, so an adapter from an earlier call stays
        // attached but hidden.
        if (episodes.isEmpty()) {
            emptyText.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyText.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE

            // A fresh adapter is built on each call. Selecting reports the episode and whether it
            // is the current one, and then dismisses.
            val adapter = EpisodeAdapter(episodes, currentEpisode) { episode, isCurrent ->
                onEpisodeSelected.onSelected(episode, isCurrent)
                dismiss()
            }
            recyclerView.adapter = adapter

            // Scroll to current episode - find position by episode number
            val currentEpisodePosition = episodes.indexOfFirst { episode ->
                episode.episodeNumber == currentEpisode
            }

            // indexOfFirst returns -1 when no episode matches. For example, with episodes numbered
            // 1, 2 and 3 and currentEpisode 2, the position is 1; with currentEpisode 7 it is -1.
            if (currentEpisodePosition >= UNSET) {
                // The scroll is posted so that it runs on a later turn of the UI thread, after the
                // adapter has been replaced.
                recyclerView.post {
                    recyclerView.scrollToPosition(currentEpisodePosition)
                }
            } else if (episodes.isNotEmpty()) {
                // If current episode not found, scroll to first episode
                recyclerView.post {
                    recyclerView.scrollToPosition(UNSET)
                }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The first confirm key press after the dialog is shown is swallowed.
        when (event.keyCode) {
            // Trace after a show: the DOWN event is eaten, the UP event is eaten and sets
            // keyHandled, and every later press goes on to super.
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (event.action == KeyEvent.ACTION_UP) {
                    if (!keyHandled) {
                        keyHandled = true
                        return true
                    }
                } else if (event.action == KeyEvent.ACTION_DOWN) {
                    if (!keyHandled) return true
                }
            }

            else -> {}
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_episode_selection)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.END)
        }

        // These lateinit views are assigned only here, so calling setEpisodes before onCreate
        // throws.
        recyclerView = findViewById(R.id.episode_list)
        loadingIndicator = findViewById(R.id.loading_indicator)
        emptyText = findViewById(R.id.empty_text)
        titleText = findViewById(R.id.dialog_title)
        subtitleText = findViewById(R.id.dialog_subtitle)

        titleText.text = "Episodes"
        subtitleText.text = "Season $season"

        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.addItemDecoration(EpisodeItemDecoration())
    }

    override fun show() {
        super.show()
        // The reset comes after super.show(), which runs onCreate on the first show. Each show
        // arms the confirm-key swallowing again.
        keyHandled = false
    }

    /**
     * Adapter for episode list
     */
    class EpisodeAdapter(
        private val episodes: List<TMDBEpisode>,
        private val currentEpisode: Int,
        private val onClick: (TMDBEpisode, Boolean) -> Unit,
    ) : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_episode_selection, parent, false)
            return EpisodeViewHolder(view)
        }

        override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
            val episode = episodes[position]
            // A missing number becomes 0. For example, an episode with a null number and a null
            // name shows "E00" and "Episode 0".
            val episodeNum = episode.episodeNumber ?: UNSET
            val episodeTitle = episode.name ?: "Episode $episodeNum"

            // %02d pads the number to at least two digits, so 5 gives "E05" and 123 gives "E123".
            holder.episodeNumberText.text = String.format("E%02d", episodeNum)
            holder.episodeTitleText.text = episodeTitle

            // Show runtime if available, otherwise air date
            val runtime = episode.runtime
            // A runtime of 0 or less counts as missing. So 45 shows "45m", while 0 falls back to
            // the air date, or to blank text if the air date is also null.
            if (runtime != null && runtime > 0) {
                holder.episodeDateText.text = "${runtime}m"
            } else {
                holder.episodeDateText.text = episode.airDate ?: ""
            }

            // Load episode thumbnail
            val stillUrl = episode.stillUrl
            if (stillUrl != null) {
                Glide.with(holder.itemView.context)
                    .load(stillUrl)
                    .b()
                    .into(holder.episodeThumbnail)
            } else {
                // Rows are recycled, so this gray fill also replaces an image left over from an
                // earlier binding.
                holder.episodeThumbnail.setImageResource(android.R.color.darker_gray)
            }

            // Check if this is the currently playing episode by episode number
            val isCurrentEpisode = episodeNum == currentEpisode
            // A row with no episode number is marked as current only when currentEpisode is 0.
            holder.itemView.isActivated = isCurrentEpisode
            holder.currentIndicator.visibility = if (isCurrentEpisode) View.VISIBLE else View.GONE

            // The listeners are set again on every bind so that a recycled row reports its new
            // episode.
            holder.itemView.setOnClickListener {
                onClick(episode, isCurrentEpisode)
            }

            holder.itemView.setOnFocusChangeListener { _, hasFocus ->
                holder.itemView.isSelected = hasFocus
            }
        }

        override fun getItemCount(): Int = episodes.size

        inner class EpisodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val episodeThumbnail: ImageView = itemView.findViewById(R.id.episode_thumbnail)
            val episodeNumberText: TextView = itemView.findViewById(R.id.episode_number)
            val episodeTitleText: TextView = itemView.findViewById(R.id.episode_title)
            val episodeDateText: TextView = itemView.findViewById(R.id.episode_date)
            val currentIndicator: TextView = itemView.findViewById(R.id.current_indicator)

            init {
                // On leanback devices, rows take focus even in touch mode so that the D-pad can
                // move between them.
                val isTv = itemView.context.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                itemView.isFocusable = true
                itemView.isFocusableInTouchMode = isTv
            }
        }
    }
}
