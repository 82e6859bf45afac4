/*
 * Shows the user's debrid library as one list section per service, with a service filter, a folder
 * view and long-press rename or delete dialogs. onCreateView builds the binding by hand, and
 * onViewCreated wires the adapters, back handling, menu and observers of DebridLibraryViewModel.
 * Sections from the view model are stored in the sections field, filtered by serviceFilter in
 * refreshSections and handed to sectionAdapter. While a folder is selected, the list swaps to
 * filterAdapter, which is fed by viewModel.items. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.quadevex.ps.ui.mobile.library

import androidx.viewbinding.ViewBindings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.quadevex.ps.R
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridServiceSection
import com.quadevex.ps.ui.library.DebridLibraryViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.DebridFileAdapter
import unnamed.DebridSectionAdapter
import unnamed.FragmentMobileLibraryBinding
import unnamed.ThemedListDialogBuilder
import unnamed.applyPaddingInsets

@AndroidEntryPoint
class MobileLibraryFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var _binding: FragmentMobileLibraryBinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime, for example from a late
     * callback after onDestroyView.
     */
    private val binding get() = _binding!!
    val viewModel: DebridLibraryViewModel by viewModels()

    /**
     * Assigned in onViewCreated before any observer is registered; calling refreshSections earlier
     * would throw because it is still uninitialized.
     */
    lateinit var sectionAdapter: DebridSectionAdapter
    var filterAdapter: DebridFileAdapter? = null

    /**
     * The latest list from the view model, kept so a filter change or the loading observer can
     * reuse it without asking for a reload.
     */
    var sections: List<DebridServiceSection> = emptyList()
    var serviceFilter: String? = null // null = All
    /**
     * The refresh action resets this to false before reloading.
     */
    var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_mobile_library, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.empty_state
        // Each lookup runs only if the previous one succeeded, so the first missing view skips the
        // rest and falls through to the throw below.
        val emptyState = ViewBindings.findChildViewById(view, R.id.empty_state) as LinearLayout?
        if (emptyState != null) {
            missingId = R.id.filter_chips
            val filterChips = ViewBindings.findChildViewById(view, R.id.filter_chips) as ChipGroup?
            if (filterChips != null) {
                missingId = R.id.filter_scroll
                val filterScroll = ViewBindings.findChildViewById(view, R.id.filter_scroll) as HorizontalScrollView?
                if (filterScroll != null) {
                    missingId = R.id.library_content
                    val libraryContent = ViewBindings.findChildViewById(view, R.id.library_content) as RecyclerView?
                    if (libraryContent != null) {
                        missingId = R.id.loading_indicator
                        val loadingIndicator = ViewBindings.findChildViewById(view, R.id.loading_indicator) as ProgressBar?
                        if (loadingIndicator != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                // Assumes the inflated layout's root is a CoordinatorLayout; any
                                // other root type throws a ClassCastException here.
                                val root = view as CoordinatorLayout
                                _binding = FragmentMobileLibraryBinding(
                                    root, emptyState, filterChips, filterScroll, libraryContent, loadingIndicator,
                                    toolbar
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // If filter_scroll were missing, missingId would still hold R.id.filter_scroll, so the
        // message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads only the bottom edge by the system insets, so the last rows are not hidden behind
        // the navigation bar.
        binding.libraryContent.applyPaddingInsets(top = false, bottom = true)

        // A short tap opens a Folder and treats every other item as a File to stream; a long press
        // goes to the rename or delete flow.
        sectionAdapter = DebridSectionAdapter(
            itemClick = { item ->
                if (item is DebridFileItem.Folder) viewModel.openFolder(item) else viewModel.resolveStream(item as DebridFileItem.File)
            },
            itemLongClick = { item -> onItemClick(item) },
        )

        // Used only while a folder is open; its long-press handler returns true to mark the event
        // as consumed.
        filterAdapter = DebridFileAdapter(
            onFileClick = { item -> viewModel.resolveStream(item as DebridFileItem.File) },
            onFolderClick = { item -> viewModel.openFolder(item as DebridFileItem.Folder) },
            onItemLongClick = { item -> onItemClick(item); true },
        )

        binding.libraryContent.layoutManager = LinearLayoutManager(requireContext())
        binding.libraryContent.adapter = sectionAdapter

        // Back first leaves the open folder, then clears the service filter, and only then lets
        // the screen close. The callback is tied to viewLifecycleOwner, so it is removed together
        // with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.selectedFolder.value != null) {
                    viewModel.navigateUp()
                } else if (serviceFilter != null) {
                    serviceFilter = null
                    refreshSections()
                } else {
                    // Without disabling first, re-dispatching would call this same callback again;
                    // once disabled it stays off for this view's lifetime.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        binding.toolbar.inflateMenu(R.menu.menu_mobile_library)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_refresh -> {
                    loaded = false
                    viewModel.loadLibrary()
                    true
                }
                else -> false
            }
        }

        // The spinner shows only when nothing has items. An empty sections list counts as nothing,
        // so the first load shows it, but a reload over existing content does not.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.loadingIndicator.isVisible = loading && sections.all { it.items.isEmpty() }
        }

        viewModel.sections.observe(viewLifecycleOwner) { newSections ->
            sections = newSections
            refreshSections()
        }

        // Setting the adapter again recycles the list's views and loses its scroll position.
        viewModel.selectedFolder.observe(viewLifecycleOwner) { folder ->
            // An open folder lists its contents in place of the sections; the root lists the sections.
            binding.libraryContent.adapter = if (folder != null) filterAdapter else sectionAdapter
            updateTitle()
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            filterAdapter?.submitList(items)
        }

        // Hands the resolved stream URL to any app that handles ACTION_VIEW; a null value is
        // ignored.
        viewModel.streamUrl.observe(viewLifecycleOwner) { url ->
            if (url != null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { msg ->
            if (msg != null) {
                Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * For example, with sections for "premiumize" and another service and serviceFilter
     * "premiumize", only the premiumize section is submitted.
     */
    fun refreshSections() {
        val filtered = if (serviceFilter == null) {
            sections
        } else {
            sections.filter { it.serviceName == serviceFilter }
        }
        sectionAdapter.submitList(filtered)

        // Show/hide empty state based on whether any section has content
        val isEmpty = filtered.all { it.items.isEmpty() && !it.isLoading }
        binding.emptyState.isVisible = isEmpty
        binding.libraryContent.isVisible = !isEmpty
    }

    fun confirmDelete(item: DebridFileItem) {
        val label = item.name
        val message = if (item is DebridFileItem.Folder) {
            "Are you sure you want to delete \"$label\" and all its contents?"
        } else {
            "Are you sure you want to delete \"$label\"?\n\nNote: This will delete the entire torrent/magnet, not just this file."
        }
        // Nothing is deleted until the positive button is pressed; Cancel just dismisses the
        // dialog.
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Delete Item")
            .setMessage(message)
            .setPositiveButton("Delete") { _, _ ->
                viewModel.deleteItem(item, null)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    fun onItemClick(item: DebridFileItem) {
        // A long press on the "__rd_downloads__" folder offers neither rename nor delete.
        if (item is DebridFileItem.Folder && item.id == "__rd_downloads__") return
        // Premiumize items get a choice of rename or delete; items from any other service go
        // straight to the delete confirmation.
        if (item.serviceName == "premiumize") {
            showPmsOptions(item)
        } else {
            confirmDelete(item)
        }
    }

    private fun showPmsOptions(item: DebridFileItem) {
        // The positions 0 and 1 in the click handler below match the order of this array.
        val options = arrayOf<CharSequence>("Rename", "Delete")
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        // Prefilled with the current name. The text is read only when Rename is
                        // pressed and passed on without any check, even if it is empty.
                        val input = android.widget.EditText(requireContext()).apply { setText(item.name) }
                        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                            .setTitle("Rename")
                            .setView(input)
                            .setPositiveButton("Rename") { _, _ -> viewModel.renameItem(item, input.text.toString(), null) }
                            .setNegativeButton("Cancel", null)
                            .show()
                    }
                    1 -> confirmDelete(item)
                }
            }
            .setTitle(item.name)
            .show()
    }

    fun updateTitle() {
        val folder = viewModel.selectedFolder.value
        // Shows the open folder's name, or "Library" at the root.
        binding.toolbar.title = folder?.name ?: "Library"
    }

    /**
     * A tag of "all" maps to a null filter, meaning every service; any other tag must equal a
     * section's serviceName to match. The chip's checked state is set only at creation and is not
     * updated on later clicks.
     */
    fun createFilterChip(label: String, tag: String, isSelected: Boolean): Chip {
        return Chip(requireContext()).apply {
            text = label
            this.tag = tag
            isCheckable = true
            isChecked = isSelected
            setOnClickListener {
                serviceFilter = if (this.tag == "all") null else this.tag as String
                refreshSections()
            }
        }
    }
}
