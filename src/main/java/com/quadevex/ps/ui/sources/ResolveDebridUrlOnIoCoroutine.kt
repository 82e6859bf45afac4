/*
 * Runs ResolveDebridUrlCoroutine on the IO dispatcher. The caller suspends until the Result is
 * ready and receives it unchanged.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.debrid.DebridFileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal suspend fun ResolveDebridUrlOnIoCoroutine(activity: SourcesActivity, file: DebridFileItem.File): Result<String> {
    return withContext(Dispatchers.IO) {
        ResolveDebridUrlCoroutine(activity, file)
    }
}
