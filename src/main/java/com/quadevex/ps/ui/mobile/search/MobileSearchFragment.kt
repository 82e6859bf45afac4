/*
 * Runs the mobile search screen: a text box, three content-type filter buttons and a poster grid,
 * all driven by SearchViewModel. Each text edit calls search and each filter click calls
 * setContentFilter. The observers of searchResults, filteredResults and isLoading, plus
 * context-menu status changes, all end in updateResultsVisibility, which puts the filtered list in
 * the adapter and switches between the grid and the empty state. The binding exists only between
 * onCreateView and onDestroyView, so any code that touches views must run in that window.
 */
package com.quadevex.ps.ui.mobile.search

import androidx.viewbinding.ViewBindings

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.search.ContentFilter
import com.quadevex.ps.ui.search.SearchEvent
import com.quadevex.ps.ui.search.SearchViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseHiltSearchFragment
import unnamed.FragmentMobileSearchBinding
import unnamed.PosterAdapter
import unnamed.SearchFragmentCallback
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
class MobileSearchFragment : BaseHiltSearchFragment() {

    private var _binding: FragmentMobileSearchBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var dimensionScaler: DimensionScaler
    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject
    lateinit var traktStatusProvider: TraktStatusProvider
    /**
     * Both are assigned in onViewCreated, the adapter before any observer that reads it is
     * registered.
     */
    lateinit var contextMenu: ContextMenuController
    lateinit var searchAdapter: PosterAdapter

    private val searchViewModel: SearchViewModel by viewModels()
    
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recalculate column count for the grid
        val layoutManager = binding.resultsRecyclerView.layoutManager as? GridLayoutManager
        // Recomputes the column count from the new display width, for example after rotation,
        // without rebuilding the adapter.
        layoutManager?.spanCount = calculateColumnCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mobile_search, container, false)
        // Bind the layout by hand, remembering which required view is missing
        var missingId = R.id.content_filter_container
        run bind@{
            // content_filter_container and search_input_layout must exist, but they are only
            // checked and never stored in the binding.
            if (ViewBindings.findChildViewById(view, R.id.content_filter_container) as LinearLayout? == null) return@bind
            missingId = R.id.empty_state
            val emptyState = ViewBindings.findChildViewById(view, R.id.empty_state) as LinearLayout? ?: return@bind
            missingId = R.id.empty_state_subtitle
            val emptyStateSubtitle = ViewBindings.findChildViewById(view, R.id.empty_state_subtitle) as TextView? ?: return@bind
            missingId = R.id.empty_state_text
            val emptyStateText = ViewBindings.findChildViewById(view, R.id.empty_state_text) as TextView? ?: return@bind
            missingId = R.id.filter_all
            val filterAll = ViewBindings.findChildViewById(view, R.id.filter_all) as TextView? ?: return@bind
            missingId = R.id.filter_movies
            val filterMovies = ViewBindings.findChildViewById(view, R.id.filter_movies) as TextView? ?: return@bind
            missingId = R.id.filter_tv
            val filterTv = ViewBindings.findChildViewById(view, R.id.filter_tv) as TextView? ?: return@bind
            missingId = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as ProgressBar? ?: return@bind
            missingId = R.id.results_recycler_view
            val resultsRecyclerView = ViewBindings.findChildViewById(view, R.id.results_recycler_view) as RecyclerView? ?: return@bind
            missingId = R.id.search_edit_text
            val searchEditText = ViewBindings.findChildViewById(view, R.id.search_edit_text) as TextInputEditText? ?: return@bind
            missingId = R.id.search_input_layout
            if (ViewBindings.findChildViewById(view, R.id.search_input_layout) as TextInputLayout? == null) return@bind
            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException here.
            val root = view as ConstraintLayout
            _binding = FragmentMobileSearchBinding(
                root, emptyState, emptyStateSubtitle, emptyStateText,
                filterAll, filterMovies, filterTv, progressBar, resultsRecyclerView, searchEditText
            )
            // This returns from onCreateView itself, so the throw below runs only after an early
            // return@bind.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree; any later
        // binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply window insets to prevent content from being under system bars
        val root = binding.root
        // The top inset goes on the root and the bottom inset on the list, so the last grid row
        // can scroll clear of the navigation bar.
        ViewInsetsUtils.applyPaddingInsets(root, top = true, bottom = false)

        // Apply bottom insets to the RecyclerView
        val resultsRecyclerView = binding.resultsRecyclerView
        ViewInsetsUtils.applyPaddingInsets(resultsRecyclerView, top = false, bottom = true)

        // The controller uses the view lifecycle's scope, so its coroutines end with the view; its
        // status callback ignores its arguments and only refreshes visibility.
        contextMenu = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = { _, _, _ -> updateResultsVisibility() }
        )

        setupSearchBar()
        setupFilters()
        // This must run before updateResultsVisibility can fire, because it creates searchAdapter.
        setupSearchObservers()

        // Restore saved query
        val savedQuery = searchViewModel.savedStateHandle.get<String>("last_query")
        // setText fires the TextWatcher, which calls search again, so a restored query runs again
        // without user input; a null or blank query is skipped.
        if (!savedQuery.isNullOrBlank()) {
            binding.searchEditText.setText(savedQuery)
        }
    }

    private fun setupSearchBar() {
        binding.searchEditText.apply {
            // Add text change listener
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change sends the whole current text, with a null CharSequence sent as
                    // an empty string.
                    val query = s?.toString() ?: ""
                    searchViewModel.search(query)
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // Handle search action
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search already ran from the watcher, so the IME search key only drops
                    // focus; returning true consumes it, and other actions return false so they go
                    // on to default handling.
                    clearFocus()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun setupFilters() {
        binding.filterAll.setOnClickListener {
            // A filter click only changes the view model's state; the grid changes later, when
            // filteredResults is observed.
            searchViewModel.setContentFilter(ContentFilter.ALL)
        }
        binding.filterMovies.setOnClickListener {
            searchViewModel.setContentFilter(ContentFilter.MOVIES)
        }
        binding.filterTv.setOnClickListener {
            searchViewModel.setContentFilter(ContentFilter.TV_SHOWS)
        }
    }

    private fun setupSearchObservers() {
        // Only ShowToast and NavigateToDetails are acted on; any other event is ignored.
        searchViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SearchEvent.ShowToast -> {
                    Toast.makeText(requireContext(), event.messageResId, Toast.LENGTH_SHORT).show()
                }
                is SearchEvent.NavigateToDetails -> {
                    val action = MobileSearchFragmentDirections.actionMobileSearchToDetails(
                        tmdbId = event.contentItem.tmdbId,
                        contentType = if (event.contentItem.isTvShow) "tv" else "movie",
                        contentItem = event.contentItem
                    )
                    findNavController().navigate(action)
                }
                else -> { /* no-op */ }
            }
        }
        
        // Setup adapter for search results
        val itemClickHandler = SearchItemClickHandler(this)
        
        searchAdapter = PosterAdapter(
            navigator = itemClickHandler,
            posterLoader = object : SearchFragmentCallback {
                // Taps go to SearchItemClickHandler, which is also the adapter's navigator; a long
                // press opens the context menu and returns true to consume the gesture.
                override fun onItemSelected(item: ContentItem) {
                    itemClickHandler.invoke(item)
                }

                override fun onItemLongPressed(item: ContentItem): Boolean {
                    contextMenu.showMenu(item)
                    return true
                }
            }
        )
        
        // Setup RecyclerView with adapter
        binding.resultsRecyclerView.apply {
            // The column count is fixed here when the list is set up and changes later only
            // through onConfigurationChanged.
            val columnCount = calculateColumnCount()
            layoutManager = GridLayoutManager(requireContext(), columnCount)
            adapter = searchAdapter
        }
        
        // Observe search results and update adapter data
        searchViewModel.searchResults.observe(viewLifecycleOwner) { results ->
            // Show media items in both categories
            val allMedia = results.filter {
                // Keeps items flagged as a movie or a TV show and drops items with neither flag.
                it.isMovie || it.isTvShow
            }
            searchAdapter.submitList(allMedia)
            // updateResultsVisibility submits filteredResults straight away, so after this call
            // the adapter holds the filtered list.
            updateResultsVisibility()
        }

        searchViewModel.filteredResults.observe(viewLifecycleOwner) {
            updateResultsVisibility()
        }
        // Observe loading state to avoid showing the empty state while loading
        searchViewModel.isLoading.observe(viewLifecycleOwner) {
            // Re-checking when loading ends lets the no-results message appear only after a search
            // finishes.
            updateResultsVisibility()
        }
    }

    private fun calculateColumnCount(): Int {
        val posterWidth = dimensionScaler.getPosterSize()
        val itemMarginTotal = (8 * resources.displayMetrics.density).toInt()
        val screenWidth = resources.displayMetrics.widthPixels
        // Integer division. With a 1080 px wide screen, a 240 px poster and density 2.75, the
        // margin is 22, and 1080 / 262 = 4 columns; a 400 px screen gives 1, which the clamp
        // raises to 2.
        val calculatedColumns = screenWidth / (posterWidth + itemMarginTotal)
        return calculatedColumns.coerceIn(2, 8)
    }

    private fun updateResultsVisibility() {
        // The comparison with false treats null text as blank, so queryEmpty is true for null or
        // whitespace-only text.
        val queryEmpty = binding.searchEditText.text?.isBlank() != false
        val isLoading = searchViewModel.isLoading.value == true

        // Both branches show the filtered results; a blank query shows the prompt when there are
        // none.
        if (queryEmpty) {
            // With no query, loading is ignored: an empty list shows the prompt with the subtitle
            // hidden, otherwise the grid.
            val items = searchViewModel.filteredResults.value ?: emptyList()
            searchAdapter.submitList(items)
            if (items.isEmpty()) {
                binding.emptyStateText.setText(R.string.search_empty_prompt)
                binding.emptyStateSubtitle.visibility = View.GONE
                binding.emptyState.visibility = View.VISIBLE
                binding.resultsRecyclerView.visibility = View.GONE
            } else {
                binding.emptyState.visibility = View.GONE
                binding.resultsRecyclerView.visibility = View.VISIBLE
            }
        } else {
            val items = searchViewModel.filteredResults.value ?: emptyList()
            searchAdapter.submitList(items)
            // While a search is loading, the grid stays visible even if it is empty, so the
            // no-results message does not flash; the title is formatted with the typed query.
            if (items.isEmpty() && !isLoading) {
                val query = binding.searchEditText.text?.toString().orEmpty()
                binding.emptyStateText.text = getString(R.string.search_no_results_title, query)
                binding.emptyStateSubtitle.setText(R.string.search_no_results_suggestion)
                binding.emptyStateSubtitle.visibility = View.VISIBLE
                binding.emptyState.visibility = View.VISIBLE
                binding.resultsRecyclerView.visibility = View.GONE
            } else {
                binding.emptyState.visibility = View.GONE
                binding.resultsRecyclerView.visibility = View.VISIBLE
            }
        }
    }
}
