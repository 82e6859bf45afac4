/*
 * Runs loadSourceLabel on the IO dispatcher and returns its label to the suspended caller.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SourcesActivity.loadSourceLabelOnIo(item: ContentItem): String =
    withContext(Dispatchers.IO) { loadSourceLabel(item) }
