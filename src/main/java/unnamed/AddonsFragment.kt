/*
 * Shows the TV list of installed addons followed by suggested addons, rebuilding it each time the
 * repository's addon flow emits. onViewCreated wires a VerticalGridView to an AddonAdapter whose
 * callbacks save enable toggles on the IO dispatcher and pass the other actions to
 * AddonActionHandler and AddonsFragmentAction instances, chosen by a numeric kind. Each emission
 * is cached in installedAddons before the list is built, and displayName reads that cache to
 * number duplicate copies of one addon. The catalog helpers pick target pages and leave the row
 * writing to AddonRowConfigSync and AddonSearchRowsInserter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.auth.FeatureGateManager
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.model.addon.StremioCatalog
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.service.StremioAddonService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment for managing installed Stremio addons (Android TV).
 */
@AndroidEntryPoint
class AddonsFragment : BaseHiltFragment() {

    /**
     * Injected by Hilt; reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var addonRepository: AddonRepository

    @Inject
    lateinit var stremioAddonService: StremioAddonService

    @Inject
    lateinit var rowConfigDao: RowConfigDao

    @Inject
    lateinit var featureGateManager: FeatureGateManager

    @Inject
    lateinit var traktAccountRepository: TraktAccountRepository

    @Inject
    lateinit var screenConfigRepository: ScreenConfigRepository

    /**
     * Both are assigned in onViewCreated, so each new view gets a fresh grid and adapter.
     */
    private lateinit var addonsList: VerticalGridView
    private lateinit var adapter: AddonAdapter
    /**
     * Empty until observeAllAddons first emits, so displayName counts no duplicates before then.
     */
    private var installedAddons: List<InstalledAddon> = emptyList()

    /**
     * Suggestions listed after the install card; one is hidden as soon as an installed addon has
     * an addonId equal to its id.
     */
    private val defaultAddons = listOf(
        PopularAddon(
            id = "com.stremio.opensubtitlesv3",
            name = "OpenSubtitles",
            description = "Subtitles from OpenSubtitles.com",
            manifestUrl = "https://opensubtitles-v3.strem.io/manifest.json"
        ),
        PopularAddon(
            id = "community.cinemeta",
            name = "Cinemeta",
            description = "Movie and TV show metadata",
            manifestUrl = "https://v3-cinemeta.strem.io/manifest.json"
        ),
        PopularAddon(
            id = "community.public.domain.movies",
            name = "Public Domain Movies",
            description = "Free public domain movies",
            manifestUrl = "https://public-domain-movies-addon.strem.io/manifest.json"
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_addons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addonsList = view.findViewById(R.id.addons_list)

        // Aligns the window to the low edge only, with percentage offsets turned off for both the
        // window and the items.
        addonsList.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        addonsList.windowAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
        addonsList.itemAlignmentOffsetPercent = BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED

        // Callbacks are passed by position, so their order must follow AddonAdapter's constructor.
        adapter = AddonAdapter(
            { addon, enabled ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { addonRepository.setAddonEnabled(addon.instanceId, enabled) }
            },
            AddonActionHandler(this, 0)::invoke,
            AddonActionHandler(this, 1)::invoke,
            AddonActionHandler(this, 2)::invoke,
            AddonActionHandler(this, 5)::invoke,
            AddonActionHandler(this, 4)::invoke,
            // Installing is paid (ADDON_INSTALL): kind 1 asks the gate before the URL dialog.
            { AddonsFragmentAction(this, 1).invoke() },
            { addonsList.smoothScrollToPosition(adapter.itemCount - 1) },
            AddonActionHandler(this, 3)::invoke,
        )

        addonsList.adapter = adapter

        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            addonRepository.observeAllAddons().collect { addons ->
                installedAddons = addons
                // installedAddons must be set before listItems runs, because displayName counts
                // duplicates in that field.
                adapter.submitList(listItems(addons))
            }
        }
    }

    /** Installed addons in priority order, the install card, then the popular addons not installed. */
    private fun listItems(addons: List<InstalledAddon>): List<AddonListItem> = buildList {
        add(AddonListItem.Header(getString(R.string.addons_installed_header)))
        // With nothing installed, the empty-state message sits between the header and the install
        // card.
        if (addons.isEmpty()) add(AddonListItem.EmptyState(getString(R.string.addons_empty)))
        // The first addon can't move up and the last can't move down; with three addons, indices
        // 0, 1, 2 give up false/true/true and down true/true/false.
        addons.forEachIndexed { i, addon ->
            add(AddonListItem.Addon(addon, canMoveUp = i > 0, canMoveDown = i < addons.size - 1, displayName = displayName(addon)))
        }
        // The install card always follows the installed entries, even when there are none.
        add(AddonListItem.Placeholder)
        // With two of the three defaults installed, one suggestion remains; with all three
        // installed the divider below is skipped as well.
        val popular = defaultAddons.filter { p -> addons.none { it.addonId == p.id } }
        if (popular.isNotEmpty()) {
            add(AddonListItem.Divider)
            popular.forEach { add(AddonListItem.PopularAddon(it)) }
        }
    }

    fun displayName(addon: InstalledAddon): String {
        // Two installed copies of one addon yield names such as "Name #1" and "Name #2", while a
        // single copy keeps its plain name.
        val duplicates = installedAddons.count { it.addonId == addon.addonId }
        return if (duplicates > 1) "${addon.name} #${addon.instanceNumber}" else addon.name
    }

    /** Adds [catalogs] of [addon] as rows on the pages chosen ([AddonRowConfigSync]). */
    fun addHomeCatalogs(addon: InstalledAddon, catalogs: List<StremioCatalog>, home: Boolean, movies: Boolean, tvShows: Boolean) {
        // Pages keep the fixed order home, movies, shows; home=true and tvShows=true give [home,
        // shows].
        val pages = listOfNotNull("home".takeIf { home }, "movies".takeIf { movies }, "shows".takeIf { tvShows })
        // With no page chosen there is nothing to write, so no coroutine starts.
        if (pages.isEmpty()) return
        // Runs on IO in the view's scope, so leaving the screen cancels a sync that hasn't
        // finished.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { AddonRowConfigSync(this@AddonsFragment, pages, catalogs, addon)() }
    }

    /** Adds [addon]'s search as rows of the search page ([AddonSearchRowsInserter]). */
    suspend fun addSearchCatalogs(catalogs: List<StremioCatalog>, addon: InstalledAddon) {
        // An empty catalog list skips the insert; otherwise the inserter gets only the fragment
        // and the addon, not the catalogs.
        if (catalogs.isNotEmpty()) AddonSearchRowsInserter(this, addon).insert()
    }

    /**
     * Unlike addSearchCatalogs, this inserts without checking any catalogs.
     */
    suspend fun addAddonToSearch(addon: InstalledAddon) = AddonSearchRowsInserter(this, addon).insert()

}
