/*
 * Pairs a row's configuration with its content results and a loading flag that defaults to false.
 */
package unnamed

import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.model.ContentItem

data class AddonSearchRow(
    val rowConfig: RowConfigEntity,
    val results: List<ContentItem>,
    val isLoading: Boolean = false,
)
