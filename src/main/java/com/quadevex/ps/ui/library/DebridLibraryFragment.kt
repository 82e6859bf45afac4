/*
 * Shows a debrid library as a four-column RecyclerView grid: each service section becomes one
 * full-width header row followed by its file rows, and a strip of service tabs above the grid
 * filters the sections by service. Data comes from DebridLibraryViewModel LiveData. Sections build
 * the tabs and the filtered list at the root. The selected folder and its items swap the grid for
 * that folder's flat contents. A resolved stream URL becomes a playback result posted to the
 * parent fragment manager. The fields sections, selectedService and pendingFocus are shared by the
 * observers, the tab listeners and the layout manager, and refreshSections must run after any
 * change to selectedService. Long presses open rename or delete dialogs, whose listeners call back
 * into the view model.
 */
package com.quadevex.ps.ui.library

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.quadevex.ps.R
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridServiceSection

import dagger.hilt.android.AndroidEntryPoint

import unnamed.Hilt_DebridLibraryFragment
import unnamed.DebridLibraryAdapter
import unnamed.DebridToastAction
import unnamed.GridSpacingItemDecoration
import unnamed.ThemedListDialogBuilder
import unnamed.ViewFocusListener

/**
 * Debrid library fragment listing the sections of all configured services in one list,
 * with service tabs to filter the list by service.
 */
@AndroidEntryPoint
class DebridLibraryFragment : Hilt_DebridLibraryFragment() {

    /**
     * The viewModels() delegate scopes this view model to the fragment, so the nested listener
     * classes below reach it through their fragment reference.
     */
    private val viewModel: DebridLibraryViewModel by viewModels()

    private lateinit var libraryContent: RecyclerView
    private lateinit var loadingIndicator: View
    private lateinit var emptyState: View
    private lateinit var breadcrumbTrail: TextView
    /**
     * Internal rather than private, so classes elsewhere in the module can read it.
     */
    internal lateinit var serviceTabsContainer: HorizontalScrollView
    private lateinit var serviceTabs: LinearLayout

    private lateinit var sectionAdapter: DebridLibraryAdapter
    private var spacingDecoration: GridSpacingItemDecoration? = null

    /**
     * Holds the last sections emission. Both refreshSections and the folder observer read it, so
     * the list can be rebuilt without waiting for a new emission.
     */
    private var sections: List<DebridServiceSection> = emptyList()
    /**
     * Null means no filter, and refreshSections then shows every section. Otherwise it is compared
     * with each tab's tag, which holds the service name.
     */
    @JvmField internal var selectedService: String? = null
    /**
     * Set when the folder becomes null. The next sections emission clears it and moves focus to
     * the selected tab, which can only happen after that emission has re-shown the tab strip.
     */
    private var pendingFocus = false

    private inner class LibraryLayoutManager(
        private val fragment: DebridLibraryFragment,
        context: Context
    ) : GridLayoutManager(context, GRID_SPAN_COUNT) {
        /**
         * Asks for extra layout at both ends of the viewport: index 0 is the start and index 1 is
         * the end. At a density of 2.0 each side gets 600 px, so rows just off screen are already
         * bound when D-pad focus reaches them.
         */
        override fun calculateExtraLayoutSpace(
            state: RecyclerView.State,
            extraLayoutSpace: IntArray
        ) {
            val density = fragment.resources.displayMetrics.density
            val extraPx = (300 * density).toInt()
            extraLayoutSpace[0] = extraPx
            extraLayoutSpace[1] = extraPx
        }

        /**
         * Up always hands focus to the tab strip and reports the current view, so the grid keeps
         * no second target. Down is handled only after the default search fails: it skips header
         * rows to reach the next file row. Any other direction returns null, meaning no target was
         * found.
         */
        override fun onFocusSearchFailed(
            focused: android.view.View,
            direction: Int,
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State
        ): android.view.View? {
            if (direction == android.view.View.FOCUS_UP) {
                fragment.focusSelectedTab()
                return focused
            }
            val found = super.onFocusSearchFailed(focused, direction, recycler, state)
            if (found != null) return found
            if (direction == android.view.View.FOCUS_DOWN) {
                var currentPos = getPosition(focused)
                val adapter = fragment.libraryContent.adapter ?: return focused
                // Skip header rows and move focus to the next item row
                for (i in (currentPos + 1) until adapter.itemCount) {
                    // Only a DebridLibraryAdapter can report header rows. With any other adapter,
                    // every row counts as an item.
                    val isHeader = if (adapter is DebridLibraryAdapter) {
                        adapter.currentList[i] is DebridLibraryAdapter.DisplayRow.Header
                    } else {
                        false
                    }
                    if (!isHeader) {
                        scrollToPosition(i)
                        // The view holder for row i may not exist until the scroll has been laid
                        // out, so the focus request is posted to run after that pass. If the
                        // holder is still null, nothing gets focus.
                        fragment.libraryContent.post {
                            val vh = fragment.libraryContent.findViewHolderForAdapterPosition(i)
                            vh?.itemView?.requestFocus()
                        }
                        return focused
                    }
                }
                // No file row lies below, so focus stays on the current view.
                return focused
            }
            return null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_debrid_library, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        libraryContent = view.findViewById(R.id.library_content)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        emptyState = view.findViewById(R.id.empty_state)
        breadcrumbTrail = view.findViewById(R.id.breadcrumb_trail)
        val libraryTitle = view.findViewById<TextView>(R.id.library_title)
        serviceTabsContainer = view.findViewById(R.id.service_tabs_container)
        serviceTabs = view.findViewById(R.id.service_tabs)

        // Navigation buttons
        val navSearch = view.findViewById<View>(R.id.nav_search)
        val navHome = view.findViewById<View>(R.id.nav_home)
        val navMovies = view.findViewById<View>(R.id.nav_movies)
        val navTvShows = view.findViewById<View>(R.id.nav_tv_shows)
        val navLibrary = view.findViewById<View>(R.id.nav_library)
        val navSettings = view.findViewById<View>(R.id.nav_settings)

        // The isAdded check stops a click that arrives after the fragment has been detached from
        // reaching findNavController.
        navSearch?.setOnClickListener {
            if (isAdded) findNavController().navigate(R.id.searchFragment)
        }

        navHome?.setOnClickListener {
            if (isAdded) {
                // Pops back to the existing homeFragment entry instead of stacking a new copy, and
                // launchSingleTop prevents a duplicate when home is already on top.
                findNavController().navigate(
                    R.id.homeFragment, null,
                    androidx.navigation.navOptions {
                        popUpTo(R.id.homeFragment) { inclusive = false }
                        launchSingleTop = true
                    }
                )
            }
        }

        navMovies?.setOnClickListener {
            if (isAdded) findNavController().navigate(R.id.moviesFragment)
        }
        navTvShows?.setOnClickListener {
            if (isAdded) findNavController().navigate(R.id.tvShowsFragment)
        }

        // The library button gets no click listener and is only marked as selected.
        navLibrary?.isSelected = true // Already on library

        navSettings?.setOnClickListener {
            if (isAdded) findNavController().navigate(R.id.settingsFragment)
        }

        // Set up adapters
        // Folders open in place, files resolve to a stream URL, and a long press offers delete (or
        // rename on Premiumize).
        sectionAdapter = DebridLibraryAdapter(
            onFolderClick = { folder -> viewModel.openFolder(folder) },
            onFileClick = { file -> viewModel.resolveStream(file) },
            isRetryAvailable = null,
            onRetryClick = { viewModel.loadLibrary() },
            onFileLongClick = { file -> showItemActions(file) }
        )

        // Setup grid
        setupLibraryList()

        // Handle back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first tries to move up one folder in the view model. The fragment is popped
                // only when navigateUp returns false.
                if (!viewModel.navigateUp()) {
                    if (isAdded) {
                        findNavController().popBackStack()
                    }
                }
            }
        })

        // Play URL button
        val playUrlButton = view.findViewById<MaterialButton>(R.id.btn_play_url)
        playUrlButton?.setOnClickListener {
            val dialog = AddDebridStreamDialogFragment()
            if (isAdded) {
                dialog.show(parentFragmentManager, "AddDebridStreamDialog")
            }
        }

        // Observe ViewModel
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                loadingIndicator.visibility = View.VISIBLE
            } else {
                loadingIndicator.visibility = View.GONE
            }
        }

        // Each emission replaces the cached sections. The grid is rebuilt from them only at the
        // root; inside a folder, the items observer owns the grid.
        viewModel.sections.observe(viewLifecycleOwner) { sectionList ->
            sections = sectionList

            // Rebuild service tabs
            if (serviceTabs.childCount == 0) {
                // Tabs are created only while the strip is empty. An empty first list leaves the
                // strip empty, so a later emission builds it.
                sectionList.forEachIndexed { index, section ->
                    addServiceTab(
                        section.serviceDisplayName,
                        section.serviceName,
                        index == 0
                    )
                }
                if (sectionList.isNotEmpty()) {
                    selectedService = sectionList[0].serviceName
                    refreshTabStates()
                }
            }

            // With zero or one service holding items, the tab bar is hidden (at the root only).
            if (viewModel.selectedFolder.value == null) {
                // Example: three sections holding 5, 0 and 0 items give 1 service with items. The
                // strip is hidden, the filter is cleared, and all three headers are listed.
                val servicesWithItems = sectionList.count { it.items.isNotEmpty() }
                serviceTabsContainer.visibility =
                    if (servicesWithItems < 2) View.GONE else View.VISIBLE
                // Without the tab bar the filter cannot be changed, so every section is shown.
                // Once the bar shows again, the first service is selected, as on first load.
                if (servicesWithItems < 2) {
                    selectedService = null
                } else if (selectedService == null) {
                    selectedService = sectionList[0].serviceName
                    refreshTabStates()
                }
                refreshSections()
            }
            if (pendingFocus) {
                pendingFocus = false
                focusSelectedTab()
            }
        }

        // Entering or leaving a folder always hides the tab strip. At the root, the next sections
        // emission decides whether it shows again. Until then, focusSelectedTab falls back to
        // nav_library, and pendingFocus moves focus to the tab later.
        viewModel.selectedFolder.observe(viewLifecycleOwner) { folder ->
            val isInFolder = folder != null
            serviceTabsContainer.visibility = View.GONE
            pendingFocus = folder == null
            if (folder == null && sections.isNotEmpty()) {
                refreshSections()
                focusSelectedTab()
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            // Inside a folder its contents replace the service sections.
            if (viewModel.selectedFolder.value != null) {
                // Folder contents form a single implicit group, so every row gets section index 0
                // and no header.
                sectionAdapter.submitList(items.map { DebridLibraryAdapter.DisplayRow.FileEntry(it, 0) })
                emptyState.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                libraryContent.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        viewModel.breadcrumbs.observe(viewLifecycleOwner) { breadcrumbs ->
            breadcrumbTrail.text = breadcrumbs.orEmpty().joinToString(" / ") { it.folderName }
            // A trail with a single crumb is hidden. Two or more crumbs, joined with " / ", are
            // shown.
            val breadcrumbList = breadcrumbs.orEmpty()
            breadcrumbTrail.visibility =
                if (breadcrumbList.size > 1) View.VISIBLE else View.GONE
        }

        viewModel.streamUrl.observe(viewLifecycleOwner) { resolvedUrl ->
            if (!resolvedUrl.isNullOrEmpty()) {
                // fileToResolve may be null here, giving the title "Unknown".
                // Null or empty URLs never start playback.
                val currentItem = viewModel.fileToResolve
                // Posts a fragment result under the key "startPlayback" to whatever listener is
                // registered on the parent fragment manager. The resolved URL goes into both "uri"
                // and "debridData", and year and poster are left null.
                parentFragmentManager.setFragmentResult(
                    "startPlayback",
                    Bundle().apply {
                        putString("uri", resolvedUrl)
                        putString("title", currentItem?.name ?: "Unknown")
                        putString("year", null)
                        putString("posterUrl", null)
                        putInt("debridAction", 1)
                        putString("debridData", resolvedUrl)
                    }
                )
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                // Each non-empty error value shows one long toast.
                Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Targets the tab whose tag equals selectedService, falling back to the first tab, which is
     * also what happens when the filter is null. If the strip is hidden or has no tabs, the
     * library nav button gets focus instead.
     */
    private fun focusSelectedTab() {
        if (this.serviceTabsContainer.visibility == View.VISIBLE && serviceTabs.childCount > 0) {
            val view = (0 until serviceTabs.childCount)
                .map { i -> serviceTabs.getChildAt(i) }
                .firstOrNull { child -> (child.tag as? String) == selectedService }
                ?: serviceTabs.getChildAt(0)
            view?.requestFocus()
        } else {
            // Here view is the fragment's root view, so nothing is focused once that view is gone.
            view?.findViewById<View>(R.id.nav_library)?.requestFocus()
        }
    }

    private fun addServiceTab(
        displayName: String,
        serviceName: String,
        isSelected: Boolean
    ) {
        val layoutInflater = LayoutInflater.from(this.requireContext())
        val tab = layoutInflater.inflate(R.layout.item_source_tab, serviceTabs, false)
        // The tag carries the service name, the key that refreshTabStates and focusSelectedTab use
        // to match tabs to selectedService.
        tab.tag = serviceName

        val label = tab.findViewById<TextView>(R.id.tab_text)
        val indicator = tab.findViewById<View>(R.id.tab_indicator)

        label.text = displayName.uppercase()
        // A new tab is always styled as unfocused.
        styleTab(tab, indicator, isSelected, false)

        // A click always re-applies the filter, even on the tab that is already selected.
        tab.setOnClickListener {
            selectedService = serviceName
            refreshTabStates()
            refreshSections()
        }

        tab.onFocusChangeListener = ViewFocusListener(tab, serviceName, this, indicator, 0)

        // Down moves focus into the list; Left/Right step along the tabs (Left on the first tab
        // goes to nav_library) and stay consumed at the ends; Center/Enter selects this service.
        tab.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            // The tab's position in the strip decides which neighbour Left or Right moves to.
            val index = serviceTabs.indexOfChild(v)
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN -> libraryContent.requestFocus()
                KeyEvent.KEYCODE_DPAD_LEFT -> if (index > 0) serviceTabs.getChildAt(index - 1).requestFocus()
                    else view?.findViewById<View>(R.id.nav_library)?.requestFocus()
                KeyEvent.KEYCODE_DPAD_RIGHT -> if (index < serviceTabs.childCount - 1) serviceTabs.getChildAt(index + 1).requestFocus()
                // Enter on the tab that is already selected changes nothing but still consumes the
                // key.
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> if (selectedService != serviceName) {
                    selectedService = serviceName
                    refreshTabStates()
                    refreshSections()
                }
                else -> return@setOnKeyListener false
            }
            true
        }

        serviceTabs.addView(tab)
    }

    /**
     * Passes each tab's current focus state so that restyling for the new selection keeps the
     * focused tab enlarged.
     */
    private fun refreshTabStates() {
        for (i in 0 until serviceTabs.childCount) {
            val tab = serviceTabs.getChildAt(i)
            val indicator = tab.findViewById<View>(R.id.tab_indicator)
            val serviceName = tab.tag as? String
            val isActive = serviceName == selectedService
            styleTab(tab, indicator, isActive, tab.isFocused)
        }
    }

    /**
     * Builds a flat row list with one Header per shown section followed by its FileEntry rows.
     * Example: with no filter, sections A (two files) and B (none) give Header A, file, file,
     * Header B. The sectionIndex counts positions in the filtered list, not in the full list.
     */
    private fun refreshSections() {
        val filtered = if (selectedService == null) {
            sections
        } else {
            sections.filter { it.serviceName == selectedService }
        }

        sectionAdapter.submitList(
            filtered.mapIndexed { sectionIndex, section ->
                listOf<DebridLibraryAdapter.DisplayRow>(
                    DebridLibraryAdapter.DisplayRow.Header(
                        serviceName = section.serviceName,
                        serviceDisplayName = section.serviceDisplayName,
                        error = section.error,
                        itemCount = section.items.size,
                        isLoading = section.isLoading
                    )
                ) + section.items.map { item ->
                    DebridLibraryAdapter.DisplayRow.FileEntry(
                        item = item,
                        sectionIndex = sectionIndex
                    )
                }
            }.flatten()
        )

        // Show/hide empty state
        val hasContent = filtered.any { it.items.isNotEmpty() || it.isLoading }
        // Content exists if any shown section has items or is still loading. If every section is
        // empty and finished, the whole grid is hidden, header rows with errors included.
        emptyState.visibility = if (hasContent) View.GONE else View.VISIBLE
        libraryContent.visibility = if (hasContent) View.VISIBLE else View.GONE
    }

    /**
     * The folder with the id "__rd_downloads__" gets no actions. Premiumize items get a
     * Rename/Delete chooser, and items from every other service go straight to the delete
     * confirmation.
     */
    private fun showItemActions(item: DebridFileItem) {
        // Don't show actions for downloads folder
        if (item is DebridFileItem.Folder && item.id == "__rd_downloads__") {
            return
        }

        if (item.serviceName == "premiumize") {
            val options = arrayOf<CharSequence>("Rename", "Delete")
            val dlgBuilder = ThemedListDialogBuilder(
                requireContext(),
                R.style.Theme_Quadevex_Dialog_TV
            )
            // The listener receives the index of the chosen option.
            dlgBuilder.setItems(options, ItemActionListener(this, item))
            dlgBuilder.setTitle(item.name).show()
        } else {
            // Other services: show delete confirmation
            showDeleteConfirmation(item)
        }
    }

    private class ItemActionListener(
        private val fragment: DebridLibraryFragment,
        private val item: DebridFileItem
    ) : DialogInterface.OnClickListener {

        /**
         * Any index other than 1 is treated as Rename. The rename field is prefilled with the
         * current name, and Cancel has a null listener, so it only closes the dialog.
         */
        override fun onClick(dialog: DialogInterface?, field: Int) {
            // Options are "Rename" (0) and "Delete" (1)
            if (field == 1) {
                fragment.showDeleteConfirmation(item)
            } else {
                val input = EditText(fragment.requireContext())
                input.setText(item.name)
                ThemedListDialogBuilder(fragment.requireContext(), R.style.Theme_Quadevex_Dialog_TV)
                    .setTitle("Rename")
                    .setView(input)
                    .setPositiveButton("Rename") { _, _ ->
                        val newName = input.text.toString()
                        fragment.viewModel.renameItem(item, newName, DebridToastAction(fragment, newName, 1))
                    }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        }
    }

    private fun showDeleteConfirmation(item: DebridFileItem) {
        // Folders warn that their contents go too. Files warn that the whole torrent or magnet is
        // removed, not just the one file.
        val message = if (item is DebridFileItem.Folder) {
            "Are you sure you want to delete \"${item.name}\" and all its contents?"
        } else {
            "Are you sure you want to delete \"${item.name}\"?\n\nNote: This will delete the entire torrent/magnet, not just this file."
        }

        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle("Delete Item")
            .setMessage(message)
            .setPositiveButton("Delete", DialogClickListener(this, item, item.name))
            .setNegativeButton("Cancel", null)
            .show()
    }

    private class DialogClickListener(
        private val fragment: DebridLibraryFragment,
        private val item: DebridFileItem,
        private val displayName: String
    ) : DialogInterface.OnClickListener {

        /**
         * The button index is ignored because this listener is only attached to the positive
         * button. The success toast appears only when deleteItem invokes its callback.
         */
        override fun onClick(dialog: DialogInterface?, whichButton: Int) {
            // A failure reaches the user through the view model's error toast.
            fragment.viewModel.deleteItem(item) {
                Toast.makeText(fragment.requireContext(), "Successfully deleted: $displayName", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupLibraryList() {
        libraryContent.layoutManager = LibraryLayoutManager(this, requireContext()).apply {
            // Header rows span all four columns, and every other row takes one. Example: a section
            // with six files takes a full-width header row, then a row of 4 files and a row of 2.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Looks up the adapter's current list at layout time, so a position outside it
                    // falls back to a span of 1.
                    val adapter = libraryContent.adapter as? DebridLibraryAdapter
                    return when (adapter?.currentList?.getOrNull(position)) {
                        is DebridLibraryAdapter.DisplayRow.Header -> GRID_SPAN_COUNT
                        else -> 1
                    }
                }
            }
        }
        libraryContent.adapter = sectionAdapter
        refreshItemDecoration()
    }

    private fun refreshItemDecoration() {
        // Removing the previous decoration first keeps spacing from stacking if this method runs
        // more than once.
        spacingDecoration?.let { libraryContent.removeItemDecoration(it) }
        // 4 dp of spacing, which is 8 px at a density of 2.0, is used for both spacing values of
        // GridSpacingItemDecoration.
        val spacingPx = (4 * resources.displayMetrics.density).toInt()
        val decoration = GridSpacingItemDecoration(spacingPx, spacingPx)
        spacingDecoration = decoration
        libraryContent.addItemDecoration(decoration)
    }

    companion object {
        /**
         * Shared by the grid layout manager's column count and by the header span in the span-size
         * lookup.
         */
        private const val GRID_SPAN_COUNT = 4

        @JvmStatic
        fun styleTab(tab: View, indicator: View, isSelected: Boolean, hasFocus: Boolean) {
            indicator.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            val scale = if (hasFocus) 1.1f else 1.0f
            val textColor = if (hasFocus) Color.WHITE else Color.parseColor("#c79bc7ff")
            tab.findViewById<TextView>(R.id.tab_text).setTextColor(textColor)
            tab.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
        }
    }
}
