/*
 * Orders magnet details with the newest upload first by comparing o2 to o1. Because compareValues
 * ranks null lowest, undated entries sort last.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.remote.model.alldebrid.AllDebridMagnetDetail
import java.util.Comparator

class UploadDateComparatorCopy : Comparator<AllDebridMagnetDetail> {
    override fun compare(
        o1: AllDebridMagnetDetail,
        o2: AllDebridMagnetDetail,
    ): Int =
        compareValues(o2.uploadDate, o1.uploadDate)
}
