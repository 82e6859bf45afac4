/*
 * Edits the row configs of the home, movies and TV shows pages on TV. Tabs switch the view model's
 * current screen, and its `rows` LiveData refills the adapter, whose per-row callbacks route each
 * edit back to the view model. Adding a row runs `ShowAddRowDialog` with this fragment.
 * `onCategoryPicked` then offers either a fixed list of rows through `showRowPicker`, which checks
 * each row against the page's existing keys, or a Trakt list source whose lists `loadLists`
 * fetches and passes to `showUserListDialog`. `screenType` is read from the view model each time,
 * so every add lands on whichever tab is current at that moment.
 */
package com.quadevex.ps.ui.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.local.entity.resolveTitle
import com.quadevex.ps.data.model.trakt.TraktUserList
import com.quadevex.ps.data.repository.DefaultRowConfigs
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.LikedListsLoader
import unnamed.PopularListsLambda
import unnamed.ShowAddRowDialog
import unnamed.TraktListPicker
import unnamed.activeTraktAccount
import unnamed.HiltSettingsFragment
import unnamed.RowConfigAdapter
import unnamed.ThemedListDialogBuilder

/**
 * The rows of the home, movies and TV shows pages (TV): pick a page with its tab, then move,
 * rename (click the row), hide, resize, turn or delete its rows, or reset the page to its default
 * rows, or add one (a default row, a Trakt personal row, a browse row or a Trakt list). Every change goes
 * through [RowCustomizationViewModel] to the row configs the pages load.
 */
@AndroidEntryPoint
class RowCustomizationFragment : HiltSettingsFragment() {

    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    /**
     * Used by `loadLists` for the account's own lists and trending lists. It is filled through
     * `inject` and must not be read before that.
     */
    @Inject lateinit var traktApiService: TraktApiService

    /**
     * Fragment-scoped view model, so its current screen and rows outlive a recreated view.
     */
    private val viewModel: RowCustomizationViewModel by viewModels()

    /**
     * These views are assigned in `onViewCreated`, and reading them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var tabHome: View
    lateinit var tabMovies: View
    lateinit var tabTvShows: View
    lateinit var btnResetDefaults: View
    lateinit var btnAddRow: View
    private lateinit var adapter: RowConfigAdapter

    /** The page whose rows are shown. */
    val screenType: ScreenConfigRepository.ScreenType get() = viewModel.getCurrentScreen()

    /** The add-row dialog's categories, in its order (ShowAddRowDialog). */
    enum class RowCategory { DEFAULTS, TRAKT_PERSONAL, GENRES, TRAKT_LISTS }

    /** Where Trakt list rows come from. */
    enum class RowSource { MY_CUSTOM, LIKED, TRENDING, POPULAR }

    /** A row the add-row dialog offers. */
    data class Row(
        val rowType: String, val title: String, val contentType: String?, val presentation: String,
        val requiresAuth: Boolean, val dataSourceUrl: String?,
    )

    /** Rows of the signed-in Trakt account, offered only while an account is active. */
    val personalRows = listOf(
        Row("trakt_watchlist_movies", "Movie Watchlist", "movies", "portrait", true, null),
        Row("trakt_watchlist_shows", "Show Watchlist", "shows", "portrait", true, null),
        Row("trakt_recommendations_movies", "Recommended Movies", "movies", "portrait", true, null),
        Row("trakt_recommendations_shows", "Recommended Shows", "shows", "portrait", true, null),
        Row("trakt_collection_movies", "Movie Collection", "movies", "portrait", true, null),
        Row("trakt_collection_shows", "Show Collection", "shows", "portrait", true, null),
        Row("trakt_history_movies", "Watched Movies", "movies", "portrait", true, null),
        Row("trakt_history_shows", "Watched Shows", "shows", "portrait", true, null),
        Row("my_trakt", "My Trakt", null, "portrait", true, null),
    )

    /** Rows of tiles that open a screen each: genres, networks, the user's collections. */
    val genreRows = listOf(
        Row("genres", "Movie Genres", "movies", "portrait", false, null),
        Row("genres", "Show Genres", "shows", "portrait", false, null),
        Row("networks", "Networks", null, "portrait", false, null),
        Row("collections", "Collections", null, "portrait", false, null),
    )

    /**
     * The component must implement the generated injector, or the cast throws
     * `ClassCastException`.
     */
    override fun inject(component: Any) =
        (component as RowCustomizationFragment_GeneratedInjector).injectRowCustomizationFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_row_customization, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabHome = view.findViewById(R.id.tab_home)
        tabMovies = view.findViewById(R.id.tab_movies)
        tabTvShows = view.findViewById(R.id.tab_tv_shows)
        btnResetDefaults = view.findViewById(R.id.btn_reset_defaults)
        btnAddRow = view.findViewById(R.id.btn_add_row)
        // The dialog runs on the view's lifecycle scope, so destroying the view cancels it.
        btnAddRow.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { ShowAddRowDialog(this@RowCustomizationFragment).run() } }
        tabHome.setOnClickListener { viewModel.setScreen(ScreenConfigRepository.ScreenType.HOME) }
        tabMovies.setOnClickListener { viewModel.setScreen(ScreenConfigRepository.ScreenType.MOVIES) }
        tabTvShows.setOnClickListener { viewModel.setScreen(ScreenConfigRepository.ScreenType.SHOWS) }
        // `screenType` is read after `resetRows`, and the toast names the page from it.
        btnResetDefaults.setOnClickListener {
            viewModel.resetRows()
            // The `when` covers every `ScreenType` with no `else`, so adding a screen type fails
            // to compile here until it gets a label.
            val page = when (screenType) {
                ScreenConfigRepository.ScreenType.HOME -> R.string.tab_home
                ScreenConfigRepository.ScreenType.MOVIES -> R.string.tab_movies
                ScreenConfigRepository.ScreenType.SHOWS -> R.string.tab_tv_shows
            }
            Toast.makeText(requireContext(), getString(R.string.row_reset_complete, getString(page)), Toast.LENGTH_SHORT).show()
        }

        // The move handlers pass neighbour positions; a row at position 3 moving up calls
        // `moveRow(3, 2)`, and moving down calls `moveRow(3, 4)`.
        adapter = RowConfigAdapter(
            moveUpHandler = { position -> viewModel.moveRow(position, position - 1) },
            moveDownHandler = { position -> viewModel.moveRow(position, position + 1) },
            deleteHandler = ::confirmDelete,
            orientationHandler = viewModel::toggleOrientation,
            visibleCapHandler = ::chooseVisibleCap,
            visibilityHandler = viewModel::toggleRowEnabled,
            rowClickHandler = ::rename,
            rowFocusHandler = { tabHome.requestFocus() },
        )
        // Pressing up from the list goes to the home tab.
        adapter.nextFocusUpId = R.id.tab_home
        view.findViewById<VerticalGridView>(R.id.rows_list).adapter = adapter
        // Observers are bound to the view's lifecycle, so those of a destroyed view are dropped
        // rather than piling up.
        viewModel.rows.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.message.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Reuses the single-input dialog layout, prefilled with the row's shown title.
     */
    private fun rename(row: RowConfigEntity) {
        val view = layoutInflater.inflate(R.layout.dialog_api_key_input, null)
        // Save passes the text as typed, even an empty string, to `renameRow`.
        val input = view.findViewById<EditText>(R.id.api_key_input).apply { setText(row.resolveTitle(requireContext())) }
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(R.string.row_rename_title)
            .setView(view)
            .setPositiveButton(R.string.action_save) { _, _ -> viewModel.renameRow(row, input.text.toString()) }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    private fun chooseVisibleCap(row: RowConfigEntity) {
        // `null` stands for showing all items, with the other entries as fixed caps.
        val caps = listOf(null, 6, 10, 15, 20)
        val labels = caps.map { it?.toString() ?: getString(R.string.row_visible_items_all) }
        // `indexOf` marks the row's current cap; a cap of 10 selects index 2, and a cap outside
        // the list, such as 8, gives -1.
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(R.string.row_visible_items)
            .setSingleChoiceItems(labels.toTypedArray(), caps.indexOf(row.visibleItemsCap)) { dialog, which ->
                dialog.dismiss()
                // Picking index 0 passes `null`, and picking index 3 passes 15, to
                // `setRowPosition`.
                viewModel.setRowPosition(row, caps[which])
            }
            .show()
    }

    private fun confirmDelete(row: RowConfigEntity) {
        // The title is resolved before deletion, so the toast can still name the row afterwards.
        val title = row.resolveTitle(requireContext())
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(getString(R.string.row_delete_confirm_title, title))
            .setPositiveButton(R.string.row_action_delete) { _, _ ->
                viewModel.deleteRow(row)
                Toast.makeText(requireContext(), getString(R.string.row_deleted_toast, title), Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    /**
     * The `DEFAULTS` label uses the restore-defaults string, while its picker title uses
     * `row_category_defaults`.
     */
    fun categoryLabel(category: RowCategory): String = getString(
        when (category) {
            RowCategory.DEFAULTS -> R.string.row_category_restore_defaults
            RowCategory.TRAKT_PERSONAL -> R.string.row_category_trakt_personal
            RowCategory.GENRES -> R.string.row_category_genres
            RowCategory.TRAKT_LISTS -> R.string.row_category_trakt_lists
        },
    )

    fun onCategoryPicked(category: RowCategory) {
        when (category) {
            // The page's default rows, continue-watching rows left out.
            RowCategory.DEFAULTS -> showRowPicker(
                getString(R.string.row_category_defaults),
                when (screenType) {
                    ScreenConfigRepository.ScreenType.HOME -> DefaultRowConfigs.homeRows
                    ScreenConfigRepository.ScreenType.MOVIES -> DefaultRowConfigs.movieRows
                    ScreenConfigRepository.ScreenType.SHOWS -> DefaultRowConfigs.showRows
                }.filter { !it.rowType.startsWith("continue_watching") }.map {
                    // Default configs become `Row` values with their titles resolved for display,
                    // so the picker can label them and `addRow` can store them.
                    Row(it.rowType, it.resolveTitle(requireContext()), it.contentType, it.presentation, it.requiresAuth, it.dataSourceUrl)
                },
            )
            RowCategory.TRAKT_PERSONAL -> showRowPicker(getString(R.string.row_category_trakt_personal), personalRows)
            RowCategory.GENRES -> showRowPicker(getString(R.string.row_category_genres), genreRows)
            // Trakt lists take two steps: first a source is picked, then its lists are loaded off
            // the click on the view's lifecycle scope.
            RowCategory.TRAKT_LISTS -> TraktListPicker.show(
                requireContext(), getString(R.string.row_add_from_trakt), RowSource.entries.toList(),
                { source ->
                    getString(
                        when (source) {
                            RowSource.MY_CUSTOM -> R.string.row_trakt_my_custom_lists
                            RowSource.LIKED -> R.string.row_trakt_liked_lists
                            RowSource.TRENDING -> R.string.row_trakt_trending_lists
                            RowSource.POPULAR -> R.string.row_trakt_popular_lists
                        },
                    )
                },
                { source -> viewLifecycleOwner.lifecycleScope.launch { loadLists(source) } },
            )
        }
    }

    /** Offers [rows]; one already on the page is marked and only reported when picked. */
    fun showRowPicker(title: String, rows: List<Row>) {
        // Keys are read once when the picker opens, so a row added while it is open is only marked
        // on the next opening.
        val keys = viewModel.getRowKeys()
        // The key is `rowType:contentType`, with `all` for a missing content type. "Movie Genres"
        // gives `genres:movies`, and "Networks" gives `networks:all`. A `trakt_list` row with a
        // URL adds `:url`, so different lists of one type are told apart.
        val added = { row: Row ->
            val type = row.contentType ?: "all"
            (if (row.rowType == "trakt_list" && row.dataSourceUrl != null) "${row.rowType}:$type:${row.dataSourceUrl}" else "${row.rowType}:$type") in keys
        }
        TraktListPicker.show(
            requireContext(), title, rows,
            { row -> if (added(row)) getString(R.string.row_item_added_suffix, row.title) else row.title },
            { row ->
                if (added(row)) {
                    // A row already on the page is not added a second time.
                    Toast.makeText(requireContext(), getString(R.string.row_already_on_page, row.title), Toast.LENGTH_SHORT).show()
                } else {
                    // The row is added to the page currently selected by tab.
                    viewModel.addRow(row.rowType, row.title, row.contentType, row.presentation, row.requiresAuth, screenType, row.dataSourceUrl)
                    Toast.makeText(requireContext(), getString(R.string.row_added_toast, row.title), Toast.LENGTH_SHORT).show()
                }
            },
        )
    }

    /** Offers Trakt [lists]; the picked one becomes a list row of the page. */
    fun showUserListDialog(title: String, lists: List<TraktUserList>) {
        // Each list is labelled with its name and owner's username, or with the unknown-owner
        // string when there is no user.
        TraktListPicker.show(
            requireContext(), title, lists,
            { list -> getString(R.string.row_list_label_format, list.name, list.user?.username ?: getString(R.string.row_list_owner_unknown)) },
            { list ->
                val user = list.user?.ids?.slug ?: list.user?.username ?: "me"
                // A list without a slug is skipped.
                val slug = list.ids?.slug ?: return@show Unit
                // The owner falls back from the user's slug to the username, then to `me`.
                viewModel.addTraktList(list.name, user, slug, screenType)
                Toast.makeText(requireContext(), getString(R.string.row_added_list_row, list.name), Toast.LENGTH_SHORT).show()
            },
        )
    }

    /** Loads the lists of [source] (the account's own and liked lists need Trakt). */
    private suspend fun loadLists(source: RowSource) {
        // Liked lists are handled wholly by `LikedListsLoader`, which is called with the view's
        // scope. None of the code below runs for them.
        if (source == RowSource.LIKED) return LikedListsLoader(this)(viewLifecycleOwner.lifecycleScope)
        // Only the account's own lists get their own empty and failure strings; trending and
        // popular share the popular ones.
        val (none, failed) = if (source == RowSource.MY_CUSTOM) {
            R.string.row_no_custom_lists to R.string.row_load_custom_lists_failed
        } else {
            R.string.row_no_popular_lists to R.string.row_load_popular_lists_failed
        }
        val lists = try {
            when (source) {
                // Without an active account, a sign-in toast is shown and no request is made.
                RowSource.MY_CUSTOM -> {
                    val account = activeTraktAccount()
                        ?: return Toast.makeText(requireContext(), R.string.row_trakt_auth_required, Toast.LENGTH_SHORT).show()
                    // The account's access token is sent as a `Bearer` header.
                    traktApiService.getUserLists("Bearer ${account.accessToken}")
                }
                // Trending entries without a list are dropped.
                RowSource.TRENDING -> traktApiService.getTrendingLists().mapNotNull { it.list }
                else -> PopularListsLambda(this)().mapNotNull { it.list }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown, so leaving the view stops the load instead of showing a
            // failure toast.
            if (e is CancellationException) throw e
            // The error's message is formatted into the failure string and shown for a longer
            // time.
            return Toast.makeText(requireContext(), getString(failed, e.message), Toast.LENGTH_LONG).show()
        }
        // An empty result only shows a toast; otherwise the lists are offered under the
        // add-from-Trakt title.
        if (lists.isEmpty()) Toast.makeText(requireContext(), none, Toast.LENGTH_SHORT).show()
        else showUserListDialog(getString(R.string.row_add_from_trakt), lists)
    }
}
