/*
 * Identifies a folder level to open: a whole show, or one season of it.
 */
package com.quadevex.ps.ui.mobile.downloads

sealed class DownloadTarget {
    data class Show(val showTmdbId: Int, val title: String) : DownloadTarget()
    data class Season(val showTmdbId: Int, val season: Int, val title: String) : DownloadTarget()
}
