/*
 * Hands a debrid library file to the library repository, which resolves its stream URL as a
 * Result.
 */
package com.quadevex.ps.ui.mobile.sources

import com.quadevex.ps.data.model.debrid.DebridFileItem

internal suspend fun MobileSourcesFragment.resolveDebridStreamUrl(file: DebridFileItem.File): Result<String> =
    debridLibraryRepository.resolveStreamUrl(file)
