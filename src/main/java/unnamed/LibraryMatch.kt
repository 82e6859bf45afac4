package unnamed

import com.quadevex.ps.data.model.debrid.DebridFileItem

internal data class LibraryMatch(
    val file: DebridFileItem.File,
)
