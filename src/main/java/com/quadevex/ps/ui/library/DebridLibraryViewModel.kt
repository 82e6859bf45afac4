/*
 * Holds the state of a debrid library browser as LiveData for the UI: the per-service sections at
 * the root, the contents of an opened folder, a breadcrumb trail, a resolved stream URL, a loading
 * flag and an error message. Navigation is kept in folderStack, and the breadcrumbs mirror it.
 * openFolder pushes a level and navigateUp pops one; popping the last folder reloads the root.
 * Folder fetches run in folderJob, so a new navigation cancels the pending fetch. Resolve, delete
 * and rename each launch their own coroutine, and after a successful delete or rename the current
 * view is refreshed.
 */
package com.quadevex.ps.ui.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridServiceSection
import com.quadevex.ps.data.model.debrid.FolderBreadcrumb
import com.quadevex.ps.data.repository.DebridLibraryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppLog

/**
 * All fetching, resolving, deleting and renaming goes through the injected repository; this class
 * only turns the Results and Flow emissions it gets back into LiveData values.
 */
@HiltViewModel
class DebridLibraryViewModel @Inject constructor(
    private val repository: DebridLibraryRepository,
) : ViewModel() {

    private val _sections = MutableLiveData<List<DebridServiceSection>>()
    val sections: LiveData<List<DebridServiceSection>> = _sections

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _selectedFolder = MutableLiveData<DebridFileItem.Folder?>()
    val selectedFolder: LiveData<DebridFileItem.Folder?> = _selectedFolder

    private val _items = MutableLiveData<List<DebridFileItem>>()
    val items: LiveData<List<DebridFileItem>> = _items

    private val _breadcrumbs = MutableLiveData<List<FolderBreadcrumb>>()
    val breadcrumbs: LiveData<List<FolderBreadcrumb>> = _breadcrumbs

    private val _streamUrl = MutableLiveData<String?>()
    val streamUrl: LiveData<String?> = _streamUrl

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /**
     * Holds the opened folders, outermost first, and is empty while the root library is shown. The
     * breadcrumbs always carry one extra root entry, so with two folders open the trail has three
     * entries.
     */
    private val folderStack = mutableListOf<DebridFileItem.Folder>()

    /** The folder-contents fetch in flight, if any. */
    private var folderJob: Job? = null

    /**
     * Starts the root fetch as soon as the view model is created, so the sections fill without the
     * UI having to ask.
     */
    init {
        loadLibrary()
    }

    fun loadLibrary() {
        viewModelScope.launch {
            AppLog.logWarning("DebridLibraryViewModel", "loadLibrary: starting library fetch")
            _loading.value = true
            _selectedFolder.value = null
            _breadcrumbs.value = listOf(FolderBreadcrumb(null, "Library"))
            folderStack.clear()

            // Each emission replaces the whole section list. With three services where one is
            // still loading, loading stays true and the summary log is held back until every
            // service has finished.
            repository.getAllServicesLibrary().collect { services ->
                val anyLoading = services.any { it.isLoading }
                val totalItems = services.sumOf { it.items.size }
                // Each error is formatted as the service's display name, a colon, then its error
                // text.
                val errors = services.filter { it.error != null }.map { "${it.serviceDisplayName}: ${it.error}" }
                
                if (!anyLoading) {
                    AppLog.logWarning("DebridLibraryViewModel", "loadLibrary: ${services.size} services, $totalItems total items${if (errors.isNotEmpty()) ", errors: $errors" else ""}")
                }
                _sections.value = services
                _loading.value = anyLoading
            }
        }
    }

    fun openFolder(folder: DebridFileItem.Folder) {
        // Cancelling the earlier fetch stops a slow response for a folder the user has already
        // left from overwriting the items of the new one.
        folderJob?.cancel()
        folderJob = viewModelScope.launch {
            _loading.value = true
            _selectedFolder.value = folder

            // The stack and the breadcrumbs grow together, so navigateUp can pop one entry from
            // each and keep them in step.
            folderStack.add(folder)
            val currentBreadcrumbs = _breadcrumbs.value?.toMutableList() ?: mutableListOf()
            currentBreadcrumbs.add(FolderBreadcrumb(folder.id, folder.name))
            _breadcrumbs.value = currentBreadcrumbs

            repository.getFolderContents(folder.serviceName, folder)
                .onSuccess { contents ->
                    _items.value = contents
                    _error.value = null
                }
                .onFailure { exception ->
                    AppLog.logError("DebridLibraryViewModel", "Failed to load folder contents", exception)
                    _error.value = exception.message
                    // Emptying the list stops the previous folder's items from showing under the
                    // new folder's name.
                    _items.value = emptyList()
                }

            _loading.value = false
        }
    }

    /**
     * Returns false when already at the root, so the caller can handle back itself. Otherwise it
     * pops one level and returns true.
     */
    fun navigateUp(): Boolean {
        if (folderStack.isEmpty()) return false
        folderJob?.cancel()
        folderStack.removeAt(folderStack.lastIndex)
        // Popping the only open folder goes back to the root; loadLibrary resets the breadcrumbs
        // and the stack again on its own.
        if (folderStack.isEmpty()) {
            _selectedFolder.value = null
            _breadcrumbs.value = listOf(FolderBreadcrumb(null, "Library"))
            loadLibrary()
        } else {
            val folder = folderStack.last()
            _selectedFolder.value = folder
            val currentBreadcrumbs = _breadcrumbs.value?.toMutableList() ?: mutableListOf()
            // This guard keeps removeAt from throwing on an empty trail. A trail of [Library, A,
            // B] becomes [Library, A].
            if (currentBreadcrumbs.isNotEmpty()) {
                currentBreadcrumbs.removeAt(currentBreadcrumbs.lastIndex)
            }
            _breadcrumbs.value = currentBreadcrumbs
            // Refetches the parent's contents, because items only ever holds the folder opened
            // last. Unlike in openFolder, a failure here leaves the old items in place.
            folderJob = viewModelScope.launch {
                _loading.value = true
                repository.getFolderContents(folder.serviceName, folder)
                    .onSuccess { contents ->
                        _items.value = contents
                        _error.value = null
                    }
                    .onFailure { exception ->
                        AppLog.logError("DebridLibraryViewModel", "Failed to load folder contents", exception)
                        _error.value = exception.message
                    }
                _loading.value = false
            }
        }
        return true
    }

    /** The file whose stream URL was asked for last; its name titles the playback. */
    var fileToResolve: DebridFileItem.File? = null

    fun resolveStream(file: DebridFileItem.File) {
        // The file is stored before the coroutine starts, so fileToResolve already names it by the
        // time streamUrl changes.
        fileToResolve = file
        viewModelScope.launch {
            _loading.value = true
            repository.resolveStreamUrl(file)
                .onSuccess { url ->
                    _streamUrl.value = url
                    _error.value = null
                }
                .onFailure { exception ->
                    AppLog.logError("DebridLibraryViewModel", "Failed to resolve stream URL", exception)
                    _error.value = "Failed to get stream: ${exception.message}"
                    // Clearing the URL on failure means streamUrl never keeps a URL from an
                    // earlier file after a resolve fails.
                    _streamUrl.value = null
                }
            _loading.value = false
        }
    }

    /**
     * After a successful delete, refreshes whatever is on screen (the root through loadLibrary,
     * otherwise the selected folder) and then calls onComplete. onComplete runs even if that
     * refresh fails, but not if the delete itself fails.
     */
    fun deleteItem(item: DebridFileItem, onComplete: (() -> Unit)?) {
        viewModelScope.launch {
            _loading.value = true
            repository.deleteItem(item)
                .onSuccess {
                    AppLog.logWarning("DebridLibraryViewModel", "Successfully deleted: ${item.name}")
                    _error.value = null
                    // Refresh the current view
                    if (folderStack.isEmpty()) {
                        loadLibrary()
                    } else {
                        // Reads the selected folder rather than folderStack.last(); openFolder and
                        // navigateUp set both of them together.
                        val folder = _selectedFolder.value
                        if (folder != null) {
                            repository.getFolderContents(folder.serviceName, folder)
                                .onSuccess { contents ->
                                    _items.value = contents
                                }
                                .onFailure { exception ->
                                    AppLog.logError("DebridLibraryViewModel", "Failed to refresh folder contents", exception)
                                    _error.value = exception.message
                                }
                        }
                    }
                    onComplete?.invoke()
                }
                .onFailure { exception ->
                    AppLog.logError("DebridLibraryViewModel", "Failed to delete item", exception)
                    _error.value = "Failed to delete: ${exception.message}"
                }
            // For a folder, the refresh fetch finishes inside this coroutine before this line
            // runs, so loading covers both the delete and the reload.
            _loading.value = false
        }
    }

    /**
     * Follows the same refresh-then-onComplete flow as deleteItem, except that a failed folder
     * refresh only sets the error and is not logged.
     */
    fun renameItem(item: DebridFileItem, newName: String, onComplete: (() -> Unit)?) {
        viewModelScope.launch {
            _loading.value = true
            repository.renameItem(item, newName)
                .onSuccess {
                    _error.value = null
                    // Refresh the current view
                    if (folderStack.isEmpty()) {
                        loadLibrary()
                    } else {
                        val folder = _selectedFolder.value
                        if (folder != null) {
                            repository.getFolderContents(folder.serviceName, folder)
                                .onSuccess { contents ->
                                    _items.value = contents
                                }
                                .onFailure { exception ->
                                    _error.value = exception.message
                                }
                        }
                    }
                    onComplete?.invoke()
                }
                .onFailure { exception ->
                    AppLog.logError("DebridLibraryViewModel", "Failed to rename item", exception)
                    _error.value = "Failed to rename: ${exception.message}"
                }
            _loading.value = false
        }
    }

    class EmptyState
}
