/*
 * A suspending wrapper that returns buildSourceLabel's label for the item.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.ContentItem

internal suspend fun SourcesActivity.loadSourceLabel(item: ContentItem): String = buildSourceLabel(item)
