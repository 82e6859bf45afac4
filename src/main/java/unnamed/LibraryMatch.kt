/*
 * A data class wrapping one debrid file, so two matches are equal when their files are equal.
 */
package unnamed

import com.quadevex.ps.data.model.debrid.DebridFileItem

data class LibraryMatch(
    val file: DebridFileItem.File,
)
