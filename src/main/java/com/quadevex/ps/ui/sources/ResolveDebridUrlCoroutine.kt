/*
 * Resolves a debrid library file into a stream URL through the activity's debridLibraryRepository.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.debrid.DebridFileItem

@Suppress("FunctionName")
internal suspend fun ResolveDebridUrlCoroutine(activity: SourcesActivity, file: DebridFileItem.File): Result<String> {
    return activity.debridLibraryRepository.resolveStreamUrl(file)
}
