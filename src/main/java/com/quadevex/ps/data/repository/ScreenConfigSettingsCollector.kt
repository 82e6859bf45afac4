/*
 * Forwards each row list after continue-watching filtering only; it keeps rows that need auth and
 * never re-initializes defaults.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.entity.RowConfigEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenConfigSettingsCollector(
    private val flow: FlowCollector<List<RowConfigEntity>>,
    private val repository: ScreenConfigRepository,
) : FlowCollector<List<RowConfigEntity>> {
    override suspend fun emit(rows: List<RowConfigEntity>) {
        flow.emit(repository.filterContinueWatchingRows(rows))
    }
}
