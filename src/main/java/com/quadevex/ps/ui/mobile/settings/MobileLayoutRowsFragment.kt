/*
 * Edits the row layouts of three screens, picked with tabs, through RowCustomizationViewModel:
 * every change (toggle, orientation, rename, visible-item cap, delete, add, reset) is a view model
 * call, and the list is redrawn only when the view model's rows LiveData emits.
 * TabSelectionListener, RowDragCallback and AddRowSheetBuilder are each given this fragment, so
 * they can reach its public state and helpers (currentScreen, rowAdapter, viewModel,
 * addSectionHeader, addRowItem, showTraktListPicker, showAddFromList). The rows that can be added
 * come from the RowItem lists held here and from Trakt lists fetched on demand.
 */
package com.quadevex.ps.ui.mobile.settings

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.local.entity.resolveTitle
import com.quadevex.ps.data.model.trakt.TraktUserList
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.HiltInjectedFragment
import unnamed.MobileRowConfigAdapter
import unnamed.RowDragCallback
import unnamed.TabSelectionListener
import unnamed.ThemedListDialogBuilder
import unnamed.ViewInsetsUtils

/**
 * Layout settings: the rows of the Home, Movies and TV Shows screens. Rows are reordered by
 * dragging, shown or hidden with their switch, switched between portrait and landscape, renamed,
 * capped or deleted from a long press, and added from the "Add Row" sheet (default rows, Trakt
 * personal rows and Trakt lists).
 */
@AndroidEntryPoint
class MobileLayoutRowsFragment : HiltInjectedFragment() {

    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    /**
     * Used by fetchLikedLists.
     */
    @Inject lateinit var traktApiService: TraktApiService

    /**
     * Scoped to this fragment, so the row state survives configuration changes but not leaving the
     * screen.
     */
    val viewModel: RowCustomizationViewModel by viewModels()

    /**
     * Assigned in onViewCreated before the rows observer is registered, so the observer always
     * finds it set.
     */
    lateinit var rowAdapter: MobileRowConfigAdapter

    /**
     * Starts as HOME and is replaced in onViewCreated with the screen the view model reports.
     */
    var currentScreen: ScreenConfigRepository.ScreenType = ScreenConfigRepository.ScreenType.HOME

    /**
     * Recomputed on each read, so it always follows currentScreen.
     */
    val screenKey: String get() = currentScreen.key

    /** A row the "Add Row" sheet offers. */
    data class RowItem(
        val rowType: String,
        val title: String,
        val contentType: String?,
        val presentation: String?,
        val requiresAuth: Boolean,
        val dataSourceUrl: String?,
    )

    /** The Trakt list sources the list picker offers. */
    enum class RowSource(val label: String) {
        /**
         * The picker lists these in declaration order and maps a tap back by index into entries,
         * so reordering them reorders the picker.
         */
        CUSTOM("My Custom Lists"),
        LIKED("Liked Lists"),
        TRENDING("Trending Lists"),
        POPULAR("Popular Lists"),
    }

    /** Rows from the signed-in Trakt account, offered only while an account is active. */
    val traktRows = listOf(
        RowItem("trakt_watchlist_movies", "Movie Watchlist", "movies", "portrait", true, null),
        RowItem("trakt_watchlist_shows", "Show Watchlist", "shows", "portrait", true, null),
        RowItem("trakt_recommendations_movies", "Recommended Movies", "movies", "portrait", true, null),
        RowItem("trakt_recommendations_shows", "Recommended Shows", "shows", "portrait", true, null),
        RowItem("trakt_collection_movies", "Movie Collection", "movies", "portrait", true, null),
        RowItem("trakt_collection_shows", "Show Collection", "shows", "portrait", true, null),
        RowItem("trakt_history_movies", "Watched Movies", "movies", "portrait", true, null),
        RowItem("trakt_history_shows", "Watched Shows", "shows", "portrait", true, null),
        RowItem("my_trakt", "My Trakt", null, "portrait", true, null),
    )

    /** Rows of tiles that open a screen each: genres, networks, the user's collections. */
    val genreRows = listOf(
        RowItem("genres", "Movie Genres", "movies", "portrait", false, null),
        RowItem("genres", "Show Genres", "shows", "portrait", false, null),
        RowItem("networks", "Networks", null, "portrait", false, null),
        RowItem("collections", "Collections", null, "portrait", false, null),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mobile_layout_rows, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom inset is applied, to the whole root view.
        ViewInsetsUtils.applyPaddingInsets(view, top = false, bottom = true)
        view.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)
            .setNavigationOnClickListener { findNavController().navigateUp() }

        // Tabs are added in Home, Movies, TV Shows order and selected by ordinal, so this assumes
        // ScreenType is declared in that order; ordinal 1 selects Movies.
        currentScreen = viewModel.getCurrentScreen()
        val tabs = view.findViewById<TabLayout>(R.id.screen_tabs)
        for (label in listOf(R.string.tab_home, R.string.tab_movies, R.string.tab_tv_shows)) {
            tabs.addTab(tabs.newTab().setText(label))
        }
        // The tab is selected before the listener is added, so the initial selection does not fire
        // it.
        tabs.getTabAt(currentScreen.ordinal)?.select()
        tabs.addOnTabSelectedListener(TabSelectionListener(this))

        val recyclerView = view.findViewById<RecyclerView>(R.id.rows_recycler_view)
        // Declared before the adapter because onDragStart captures it; it is only read when a drag
        // starts, after the assignment below.
        lateinit var touchHelper: ItemTouchHelper
        rowAdapter = MobileRowConfigAdapter(
            onDragStart = { holder -> touchHelper.startDrag(holder) },
            onToggle = { row -> viewModel.toggleRowEnabled(row) },
            onOrientationChange = { row -> viewModel.toggleOrientation(row) },
            onRowLongPress = { row -> showRowOptions(row) },
        )
        touchHelper = ItemTouchHelper(RowDragCallback(this))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = rowAdapter
        // Attaching to the RecyclerView is what lets the drag handle and the drag callback move
        // rows.
        touchHelper.attachToRecyclerView(recyclerView)

        view.findViewById<View>(R.id.btn_add_rows).setOnClickListener {
            AddRowSheetBuilder(this, requireContext()).show()
        }
        view.findViewById<View>(R.id.btn_reset_rows).setOnClickListener {
            ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                .setTitle("Reset Rows")
                .setMessage("Reset all rows to default for this screen?")
                .setPositiveButton("Reset") { _, _ ->
                    viewModel.resetRows()
                    Toast.makeText(context, "Rows reset to defaults", Toast.LENGTH_SHORT).show()
                }
                .setNegativeButton("Cancel", null)
                .show()
        }

        viewModel.rows.observe(viewLifecycleOwner) { rows ->
            // A drag in progress keeps its own order until it is dropped.
            if (!rowAdapter.dragging) {
                // The adapter gets its own copy of the list, so reordering during a drag leaves
                // the LiveData value untouched.
                rowAdapter.rows = ArrayList(rows)
                rowAdapter.notifyDataSetChanged()
            }
        }
        // Each message the view model posts is shown as a short toast.
        viewModel.message.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Rename, cap the items shown before "View More", or delete a row. */
    fun showRowOptions(row: RowConfigEntity) {
        // The choice is matched by label text; any option other than Rename or Visible Items falls
        // through to delete.
        val options = arrayOf("Rename Row", "Visible Items", "Delete Row")
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle(row.resolveTitle(requireContext()))
            .setItems(options) { _, which ->
                when (options[which]) {
                    "Rename Row" -> showRenameDialog(row)
                    "Visible Items" -> showVisibleItemsDialog(row)
                    else -> showDeleteDialog(row)
                }
            }
            .show()
    }

    private fun showRenameDialog(row: RowConfigEntity) {
        val input = EditText(requireContext()).apply {
            // The current title is prefilled with the cursor placed at its end.
            setText(row.resolveTitle(requireContext()))
            setSelection(text.length)
            hint = "Enter row name"
            setPadding(48, 32, 48, 32)
        }
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Rename Row")
            .setView(input)
            .setPositiveButton("Rename") { _, _ ->
                val name = input.text.toString()
                // Blank names are ignored; a non-blank name is saved exactly as typed, spaces
                // included.
                if (name.isNotBlank()) {
                    viewModel.renameRow(row, name)
                    Toast.makeText(requireContext(), "Row renamed to \"$name\"", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showVisibleItemsDialog(row: RowConfigEntity) {
        // A cap of zero or below is treated like null, so "Unlimited" gets the check mark; a cap
        // of 10 marks the "10" option.
        val current = row.visibleItemsCap?.takeIf { it > 0 }
        // Null stands for no cap; the labels are built in the same order, so a tapped index picks
        // the matching cap.
        val caps = arrayOf<Int?>(null, 6, 10, 15, 20)
        val labels = caps.map { optionLabel(current, it, it?.toString() ?: "Unlimited") }.toTypedArray()
        // A tap passes caps[which] to the view model, for example index 0 passes null and index 2
        // passes 10.
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Items before \"View More\"")
            .setItems(labels) { _, which -> viewModel.setRowPosition(row, caps[which]) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Deletion happens only after confirmation; the message says Reset to Defaults can restore the
     * row.
     */
    private fun showDeleteDialog(row: RowConfigEntity) {
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Delete Row")
            .setMessage("Delete \"${row.resolveTitle(requireContext())}\"? This can be restored with Reset to Defaults.")
            .setPositiveButton("Delete") { _, _ -> viewModel.deleteRow(row) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Converts dp to pixels and truncates: at density 2.75, dp(16) is 44 and dp(14) is 38.
     */
    fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /**
     * Section headers use bold 12sp text with dp padding.
     */
    fun addSectionHeader(content: LinearLayout, title: String) {
        content.addView(TextView(requireContext()).apply {
            text = title
            setTextColor(ContextCompat.getColor(context, R.color.mobile_on_surface_variant))
            textSize = 12f
            typeface = Typeface.DEFAULT_BOLD
            setPadding(dp(24), dp(16), dp(24), dp(8))
        })
    }

    /** One row of the "Add Row" sheet; a row already on the screen is dimmed and not clickable. */
    fun addRowItem(content: LinearLayout, row: RowItem, alreadyExists: Boolean, dialog: BottomSheetDialog) {
        content.addView(TextView(requireContext()).apply {
            text = if (alreadyExists) "${row.title}  ✓" else row.title
            setTextColor(ContextCompat.getColor(context, R.color.mobile_on_surface))
            textSize = 15f
            setPadding(dp(24), dp(14), dp(24), dp(14))
            // Rows already on the screen are dimmed to 40 percent and get no click listener.
            alpha = if (alreadyExists) 0.4f else 1f
            if (!alreadyExists) {
                setOnClickListener {
                    // A row with no presentation is added as portrait, and the fifth argument is
                    // true only for "landscape".
                    val presentation = row.presentation ?: "portrait"
                    // The row is added to the screen currently selected by the tabs.
                    viewModel.addRow(row.rowType, row.title, row.contentType, presentation, presentation == "landscape", currentScreen, row.dataSourceUrl)
                    Toast.makeText(requireContext(), "Added \"${row.title}\"", Toast.LENGTH_SHORT).show()
                    // The sheet closes after a single add, so each add reopens it.
                    dialog.dismiss()
                }
            }
        })
    }

    /** Picks where Trakt lists come from, then loads them. */
    fun showTraktListPicker() {
        // Each tapped index is looked up in entries; the loaders are suspend functions, so they
        // run in the view lifecycle scope.
        val sources = RowSource.entries
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Browse Trakt Lists")
            .setItems(sources.map { it.label }.toTypedArray()) { _, which ->
                viewLifecycleOwner.lifecycleScope.launch {
                    when (sources[which]) {
                        RowSource.CUSTOM -> loadCustomLists()
                        RowSource.LIKED -> loadLikedLists()
                        RowSource.TRENDING -> loadTrendingLists()
                        RowSource.POPULAR -> loadPopularLists()
                    }
                }
            }
            .show()
    }

    /** Adds the picked Trakt list as a row of the current screen. */
    fun showAddFromList(title: String, lists: List<TraktUserList>) {
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle(title)
            .setItems(lists.map { it.name }.toTypedArray()) { _, which ->
                val list = lists[which]
                // The owner falls back from the user slug to the username to "me"; the list id
                // falls back from its slug to the numeric Trakt id as text, so a list with no slug
                // and id 123 is added as "123".
                val user = list.user?.ids?.slug ?: list.user?.username ?: "me"
                viewModel.addTraktList(list.name, user, list.ids?.slug ?: list.ids?.trakt?.toString(), currentScreen)
                Toast.makeText(requireContext(), "Added \"${list.name}\"", Toast.LENGTH_SHORT).show()
            }
            .show()
    }

    /**
     * Calls getLikedLists with the fixed arguments 1 and 100 after the caller's auth header.
     */
    suspend fun fetchLikedLists(authHeader: String) = traktApiService.getLikedLists(authHeader, 1, 100)

    /**
     * optionLabel(10, 10, "10") gives "10  ✓"; with both values null the "Unlimited" label gets
     * the mark, and any mismatch returns the label unchanged.
     */
    companion object {
        /** Marks the option that matches the current value. */
        @JvmStatic
        fun optionLabel(current: Int?, option: Int?, label: String): String =
            if (current == option) "$label  ✓" else label
    }
}
