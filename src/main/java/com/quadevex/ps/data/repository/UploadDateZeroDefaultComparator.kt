/*
 * Orders magnet details with the newest upload first. A missing upload date counts as 0, so
 * undated entries tie with date 0 and sort after positive dates.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.remote.model.alldebrid.AllDebridMagnetDetail
import java.util.Comparator

class UploadDateZeroDefaultComparator : Comparator<AllDebridMagnetDetail> {
    override fun compare(
        o1: AllDebridMagnetDetail,
        o2: AllDebridMagnetDetail,
    ): Int =
        compareValues(o2.uploadDate ?: 0L, o1.uploadDate ?: 0L)
}
