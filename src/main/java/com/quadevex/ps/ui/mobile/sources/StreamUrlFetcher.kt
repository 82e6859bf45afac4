/*
 * Runs resolveDebridStreamUrl on the IO dispatcher; resolveLibraryFile waits on this call under
 * its timeout.
 */
package com.quadevex.ps.ui.mobile.sources

import com.quadevex.ps.data.model.debrid.DebridFileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MobileSourcesFragment.fetchStreamUrl(file: DebridFileItem.File): Result<String> =
    withContext(Dispatchers.IO) { resolveDebridStreamUrl(file) }
