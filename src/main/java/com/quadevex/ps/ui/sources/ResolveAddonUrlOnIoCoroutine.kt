/*
 * Runs ResolveAddonUrlCoroutine on the IO dispatcher and returns its Result unchanged, so a
 * main-thread caller suspends instead of blocking.
 */
package com.quadevex.ps.ui.sources

import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.StreamInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal suspend fun ResolveAddonUrlOnIoCoroutine(
    activity: SourcesActivity,
    info: StreamInfo,
    provider: DebridProvider?,
    allowDebrid: Boolean,
): Result<String> {
    return withContext(Dispatchers.IO) {
        ResolveAddonUrlCoroutine(activity, info, provider, allowDebrid)
    }
}
