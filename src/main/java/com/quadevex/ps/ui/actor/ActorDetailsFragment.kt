/*
 * Shows one person's page. onViewCreated reads the person id and name from the host activity's
 * intent and closes the activity when the id is not positive. Otherwise it starts two
 * view-lifecycle coroutines, LoadActorDetails and CollectWatchedBadges. The public methods
 * bindPersonDetails, bindRows and hideProgress fill the page. Focusing a poster calls onItemFocus,
 * which shows the card's own title and backdrop at once and replaces any running
 * ActorDetailsLoader job with one for that card. Watched changes made from the context menu reach
 * both rows through notifyBadgeChanged.
 */
package com.quadevex.ps.ui.actor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActorDetailsInjector
import unnamed.HiltEntryFragment
import unnamed.TvPosterAdapter

/**
 * A person's page on TV (from a cast card of the details screen): photo, biography (the full text
 * in a dialog), and their movies and shows, newest first or in the saved sort. The focused title
 * shows in the hero line; a click opens its details, a long press its context menu.
 */
@AndroidEntryPoint
class ActorDetailsFragment : HiltEntryFragment() {

    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    /**
     * Also returned by preferences(). Like the other injected fields, it is set through
     * injectMembers and throws if read before that runs.
     */
    @Inject lateinit var preferencesRepository: PreferencesRepository

    private lateinit var heroBackdrop: ImageView
    private lateinit var heroTitle: TextView
    private lateinit var photo: ImageView
    private lateinit var nameView: TextView
    private lateinit var metadataView: TextView
    private lateinit var bioView: TextView
    private lateinit var progress: ProgressBar
    private lateinit var moviesTitle: TextView
    private lateinit var moviesRow: HorizontalGridView
    private lateinit var showsTitle: TextView
    private lateinit var showsRow: HorizontalGridView
    private lateinit var contextMenu: ContextMenuController

    /**
     * Shown in the name view and used in both row labels and the biography dialog title; it is
     * empty when the intent carries no name.
     */
    var actorName = ""
    var movies: List<ContentItem> = emptyList()
    var shows: List<ContentItem> = emptyList()
    /**
     * Nothing in this class reads the four sort fields. They are public for other code to set and
     * read.
     */
    var movieSortBy: String? = null
    var movieSortHow: String? = null
    var tvSortBy: String? = null
    var tvSortHow: String? = null
    /** Position of the focused card; a slower hero lookup for an older focus is dropped. */
    var currentPosition = -1
    /**
     * Only the newest lookup runs: onItemFocus cancels this job before it starts the next one.
     */
    private var heroJob: Job? = null

    /**
     * Throws ClassCastException if the component given does not implement ActorDetailsInjector.
     */
    override fun injectMembers(component: Any) =
        (component as ActorDetailsInjector).injectActorDetailsFragment(this)

    fun preferences(): PreferencesRepository = preferencesRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_actor_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        heroBackdrop = view.findViewById(R.id.actor_hero_backdrop)
        heroTitle = view.findViewById(R.id.actor_hero_title)
        photo = view.findViewById(R.id.actor_photo)
        nameView = view.findViewById(R.id.actor_name)
        metadataView = view.findViewById(R.id.actor_metadata)
        bioView = view.findViewById(R.id.actor_bio)
        progress = view.findViewById(R.id.actor_progress)
        moviesTitle = view.findViewById(R.id.actor_movies_title)
        moviesRow = view.findViewById(R.id.actor_movies_row)
        showsTitle = view.findViewById(R.id.actor_shows_title)
        showsRow = view.findViewById(R.id.actor_shows_row)
        // Built once per view. A status change made from its menu refreshes the badge for that
        // TMDB id in both rows, whichever row holds the title.
        contextMenu = ContextMenuController(
            requireContext(), viewLifecycleOwner.lifecycleScope, contextMenuActionHandler, traktStatusProvider,
            onStatusChanged = { tmdbId, _, _ -> notifyBadgeChanged(tmdbId) },
            onEpisode = null,
        )

        // The name is set before the id check. An intent without a name shows an empty label.
        val intent = requireActivity().intent
        val personId = intent.getIntExtra("person_id", -1)
        actorName = intent.getStringExtra("person_name").orEmpty()
        nameView.text = actorName
        // -1 (the default for a missing extra) and any other non-positive id close the host
        // activity, and nothing is loaded.
        if (personId <= 0) {
            requireActivity().finish()
            return
        }
        // Both coroutines run on the view lifecycle scope. They are cancelled when the view is
        // destroyed, so they never touch views from a finished view.
        viewLifecycleOwner.lifecycleScope.launch { LoadActorDetails(this@ActorDetailsFragment, personId)() }
        viewLifecycleOwner.lifecycleScope.launch { CollectWatchedBadges(this@ActorDetailsFragment)() }
    }

    fun bindPersonDetails(bio: String?, birthday: String?, placeOfBirth: String?, associatedWith: String?, imageUrl: String?) {
        // Null and blank parts are dropped before joining. For example, associatedWith null,
        // birthday B and placeOfBirth " " give just "B", and all three present give "A  •  B  •
        // P".
        val metadata = listOfNotNull(associatedWith, birthday, placeOfBirth).filter { it.isNotBlank() }.joinToString("  •  ")
        metadataView.text = metadata
        bioView.text = bio.orEmpty()
        // The dialog is wired only for a non-blank bio. It receives the same joined metadata line
        // as the page.
        if (!bio.isNullOrBlank()) {
            bioView.setOnClickListener { ActorBiographyDialog(requireContext(), actorName, bio, metadata).show() }
        }
        // A null URL leaves whatever image the photo view already holds.
        if (imageUrl != null) Glide.with(this).load(imageUrl).into(photo)
    }

    /** The movies and shows rows, each hidden when empty. */
    fun bindRows(movieItems: List<ContentItem>, showItems: List<ContentItem>) {
        // Each call builds fresh adapters. Afterwards focus goes to the movies row when it has
        // items, otherwise to the shows row, even if that row is empty too.
        bindRow(moviesTitle, moviesRow, "$actorName's Movies", movieItems)
        bindRow(showsTitle, showsRow, "$actorName's TV Shows", showItems)
        (if (movieItems.isNotEmpty()) moviesRow else showsRow).requestFocus()
    }

    private fun bindRow(title: TextView, row: HorizontalGridView, label: String, items: List<ContentItem>) {
        // The title and the row share one visibility, so an empty list also hides its heading.
        val visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        title.text = label
        title.visibility = visibility
        row.visibility = visibility
        // A click launches DetailsActivity for the item, and a long press opens the context menu
        // with no episode. Both navigation callbacks do nothing here.
        row.adapter = TvPosterAdapter(
            onItemClick = { item, _ -> DetailsActivity.launch(requireContext(), item) },
            onItemFocused = { item, position -> onItemFocus(item, position) },
            onNavigateToNavBar = {},
            onNavigateToContent = {},
            onItemLongClick = { item, _ -> contextMenu.showMenu(item, null) },
            coroutineScope = viewLifecycleOwner.lifecycleScope,
        ).also { it.submitList(items) }
    }

    fun hideProgress() {
        progress.visibility = View.GONE
    }

    /** A focused card: its TMDB details fill the hero once they arrive. */
    fun onItemFocus(item: ContentItem, position: Int) {
        // The card's own title and backdrop appear at once. The earlier lookup is cancelled before
        // the new one starts, so at most one runs.
        currentPosition = position
        applyHero(item)
        heroJob?.cancel()
        heroJob = viewLifecycleOwner.lifecycleScope.launch { ActorDetailsLoader(this@ActorDetailsFragment, item, position).run(this) }
    }

    fun applyHero(item: ContentItem) {
        // For title T and year Y this gives "T  •  Y". A null year leaves just "T".
        heroTitle.text = listOfNotNull(item.title, item.year).joinToString("  •  ")
        // A null backdrop URL keeps the previous hero image.
        item.backdropUrl?.let { Glide.with(this).load(it).into(heroBackdrop) }
    }

    fun showItem(item: ContentItem) = applyHero(item)

    /**
     * Unlike applyHero, this adds genres and drops blank parts, and it leaves the backdrop
     * unchanged.
     */
    fun bindItem(item: ContentItem) {
        heroTitle.text = listOfNotNull(item.title, item.year, item.genres).filter { it.isNotBlank() }.joinToString("  •  ")
    }

    /**
     * Both row adapters are told. A row with no TvPosterAdapter yet is skipped by the safe cast.
     */
    fun notifyBadgeChanged(tmdbId: Int) {
        (moviesRow.adapter as? TvPosterAdapter)?.notifyBadgeChanged(tmdbId)
        (showsRow.adapter as? TvPosterAdapter)?.notifyBadgeChanged(tmdbId)
    }
}
