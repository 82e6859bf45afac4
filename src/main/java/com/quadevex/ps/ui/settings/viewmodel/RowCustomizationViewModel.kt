package com.quadevex.ps.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.repository.ScreenConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel for customizing the rows shown on each screen.
 *
 * @param screenConfigRepository Screen configuration repository
 * @param savedStateHandle Saved state handle holding the current screen
 */
@HiltViewModel
class RowCustomizationViewModel @Inject constructor(
    internal val screenConfigRepository: ScreenConfigRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    internal val _rows = MutableLiveData<List<RowConfigEntity>>()
    val rows: LiveData<List<RowConfigEntity>> = _rows

    // Success message for notifications
    internal val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message

    /**
     * Job loading the rows of the current screen
     */
    private var screenJob: Job? = null

    init {
        // Initialize with current screen from saved state
        val initialScreen = getCurrentScreen()
        // Rows start loading at construction for the saved screen.
        setScreen(initialScreen)
    }

    /**
     * Get current screen from savedstate handle
     */
    fun getCurrentScreen(): ScreenConfigRepository.ScreenType {
        val key = savedStateHandle.get<String>("current_screen")
        // A missing saved key falls back to HOME.
        return key?.let { ScreenConfigRepository.ScreenType.fromKey(it) } ?: ScreenConfigRepository.ScreenType.HOME
    }

    /**
     * Set current screen and load rows
     */
    fun setScreen(screen: ScreenConfigRepository.ScreenType) {
        // Written first so the screen survives process recreation; init reads it back through
        // getCurrentScreen.
        savedStateHandle["current_screen"] = screen.key

        // Cancel previous observation
        screenJob?.cancel()

        // Load rows for the new screen
        screenJob = viewModelScope.launch {
            // Cancelling the previous job stops an earlier screen's load from continuing after a
            // switch.
            LoadRowsAction(this@RowCustomizationViewModel, screen)()
        }
    }

    /**
     * Toggle row enabled/visible state
     */
    fun toggleRowEnabled(row: RowConfigEntity) {
        viewModelScope.launch {
            ToggleRowVisibilityAction(row, this@RowCustomizationViewModel)()
        }
    }

    fun toggleRowPresentation(row: RowConfigEntity) {
        // Calendar rows keep their presentation; the call does nothing for them.
        if (row.presentation == "calendar") return
        viewModelScope.launch {
            CycleVisibleItemsCapAction(row, this@RowCustomizationViewModel)()
        }
    }

    /**
     * Sets the row's visible-items cap, the items shown before "View More" (null: no cap).
     */
    fun setRowPosition(row: RowConfigEntity, itemCount: Int?) {
        viewModelScope.launch {
            SetVisibleItemsCapAction(this@RowCustomizationViewModel, row, itemCount)()
        }
    }

    /**
     * Toggle portrait/landscape orientation.
     */
    fun toggleOrientation(row: RowConfigEntity) {
        if (row.presentation == "calendar") return
        viewModelScope.launch {
            try {
                // Any value other than portrait, not only landscape, becomes portrait.
                val newPresentation = if (row.presentation == "portrait") {
                    "landscape"
                } else {
                    "portrait"
                }
                screenConfigRepository.updateRowPresentation(row.id, newPresentation)
            } catch (e: Exception) {
                _message.value = "Failed to change orientation: ${e.message}"
            }
        }
    }

    /**
     * Swap the rows at the two indices when both are in range.
     */
    fun persistRowOrder(fromIndex: Int, toIndex: Int) {
        // Works on a copy, and returns when no rows have been loaded yet.
        val currentRows = _rows.value?.toMutableList() ?: return
        // Out-of-range indices are ignored without a message.
        if (fromIndex < 0 || fromIndex >= currentRows.size || toIndex < 0 || toIndex >= currentRows.size) return
        viewModelScope.launch {
            SwapRowsAction(ArrayList(currentRows), fromIndex, toIndex, this@RowCustomizationViewModel)()
        }
    }

    /**
     * Move a row to a new index and save the resulting order of row ids.
     */
    fun moveRow(fromIndex: Int, toIndex: Int) {
        // Moving a row onto itself makes no change and saves nothing.
        if (fromIndex == toIndex) return
        val currentRows = _rows.value?.toMutableList() ?: return
        if (fromIndex < 0 || fromIndex >= currentRows.size || toIndex < 0 || toIndex >= currentRows.size) return
        // toIndex applies to the list after removal: moving 0 to 2 in [A, B, C, D] gives [B, C, A,
        // D].
        currentRows.add(toIndex, currentRows.removeAt(fromIndex))
        // The new order is shown at once, before the save below finishes.
        _rows.value = currentRows
        // Ids are captured before launching, so later row changes cannot alter this save.
        val orderedIds = currentRows.map { it.id }
        viewModelScope.launch {
            ReorderRowsAction(this@RowCustomizationViewModel, ArrayList(orderedIds))()
        }
    }

    /**
     * Delete a row
     */
    fun deleteRow(row: RowConfigEntity) {
        // Only allow deletion of non-system rows
        if (row.isSystemRow) {
            _message.value = "System rows cannot be deleted, only disabled"
            return
        }

        viewModelScope.launch {
            DeleteRowAction(row, this@RowCustomizationViewModel)()
        }
    }

    /**
     * Rename a row
     */
    fun renameRow(row: RowConfigEntity, newTitle: String) {
        // Whitespace-only titles are rejected too.
        if (newTitle.isBlank()) {
            _message.value = "Title cannot be empty"
            return
        }

        viewModelScope.launch {
            RenameRowAction(this@RowCustomizationViewModel, row, newTitle)()
        }
    }

    fun resetRows() {
        viewModelScope.launch {
            ResetToDefaultsAction(this@RowCustomizationViewModel)()
        }
    }

    /**
     * Get all row keys currently in use on this screen.
     */
    fun getRowKeys(): Set<String> {
        // Keys use "all" for a null content type, so a trakt_list with no content type and URL u
        // becomes "trakt_list:all:u". Equal keys collapse in the set.
        return (_rows.value ?: emptyList()).map { row ->
            when {
                // Trakt lists are unique by their data source URL
                row.rowType == "trakt_list" && row.dataSourceUrl != null ->
                    "${row.rowType}:${row.contentType ?: "all"}:${row.dataSourceUrl}"
                // Other rows are unique by type + content type
                else ->
                    "${row.rowType}:${row.contentType ?: "all"}"
            }
        }.toSet()
    }

    /**
     * Add a row of any type.
     * Skips rows already on the screen and checks row limits before adding.
     */
    fun addRow(
        rowType: String,
        title: String,
        contentType: String?,
        presentation: String,
        landscape: Boolean,
        screenType: ScreenConfigRepository.ScreenType,
        dataSourceUrl: String?,
    ) {
        viewModelScope.launch {
            try {
                // Get active profile for limit checking and row creation
                val profileSlug = screenConfigRepository.getProfileSlugForNewRow()

                // Check for duplicates; Trakt lists must also match the data source URL
                val currentRows = _rows.value ?: emptyList()
                // Null content types match each other. Rows of other types ignore the URL, so only
                // trakt_list can repeat a type and content type pair.
                val isDuplicate = currentRows.any { row ->
                    row.rowType == rowType && row.contentType == contentType &&
                        (rowType != "trakt_list" || row.dataSourceUrl == dataSourceUrl)
                }

                // The check uses the rows currently loaded, which belong to the screen last set,
                // not necessarily screenType.
                if (isDuplicate) {
                    _message.value = "\"$title\" is already on this page"
                    return@launch
                }

                // Check row limits before adding
                val limitMessage = screenConfigRepository.checkRowLimits(profileSlug, 1, screenType.key)
                // A non-null result is the reason the one extra row is refused; nothing is
                // inserted.
                if (limitMessage != null) {
                    _message.value = "Cannot add row: $limitMessage"
                    return@launch
                }

                val pos = screenConfigRepository.getNextPosition(screenType)
                val finalRowKey = when {
                    // A trakt_list with a null URL takes the else branch. The hash goes through
                    // toUInt so the key never carries a minus sign: a hash of -1 becomes
                    // 4294967295.
                    rowType == "trakt_list" && dataSourceUrl != null -> {
                        // For Trakt lists, include dataSourceUrl hash to ensure uniqueness
                        val urlHash = dataSourceUrl.hashCode().toUInt().toString()
                        "${rowType}_${urlHash}_${screenType.key}_$profileSlug"
                    }
                    else -> "${rowType}_${contentType ?: "all"}_${screenType.key}_$profileSlug"
                }

                val newRow = RowConfigEntity(
                    finalRowKey,
                    profileSlug,
                    screenType.key,
                    title,
                    rowType,
                    contentType,
                    presentation,
                    dataSourceUrl,
                    pos,
                    pos,
                    true,
                    landscape,
                    20,
                    false,
                )
                screenConfigRepository.insertRow(newRow)
            } catch (e: Exception) {
                _message.value = "Failed to add row: ${e.message}"
            }
        }
    }

    /**
     * Add a Trakt list row.
     * Checks row limits before adding.
     */
    fun addTraktList(
        title: String,
        connectionId: String?,
        listUrl: String?,
        screenType: ScreenConfigRepository.ScreenType,
    ) {
        viewModelScope.launch {
            try {
                // Get active profile for row creation
                val activeProfile = screenConfigRepository.getProfileSlugForNewRow()

                // Check row limits before adding
                val limitMessage = screenConfigRepository.checkRowLimits(activeProfile, 1, screenType.key)
                if (limitMessage != null) {
                    _message.value = "Cannot add list: $limitMessage"
                    return@launch
                }

                val pos = screenConfigRepository.getNextPosition(screenType)
                val rowType = "trakt_list"
                val presentation = "portrait"
                // Include UUID to ensure uniqueness
                val rowKey = "${UUID.randomUUID()}_$activeProfile"

                // There is no duplicate check here, and the random key lets the same list be added
                // again. A null connectionId or listUrl is written into the data source as the
                // text null.
                val newRow = RowConfigEntity(
                    rowKey,
                    activeProfile,
                    screenType.key,
                    title,
                    rowType,
                    null,
                    presentation,
                    "trakt_list:$connectionId:$listUrl",
                    pos,
                    pos,
                    true,
                    false,
                    20,
                    false,
                )
                screenConfigRepository.insertRow(newRow)
            } catch (e: Exception) {
                _message.value = "Failed to add list: ${e.message}"
            }
        }
    }

    companion object
}
