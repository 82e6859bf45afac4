/*
 * Flow collector that writes each emitted list into the view model's rows.
 */
package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.local.entity.RowConfigEntity
import kotlinx.coroutines.flow.FlowCollector

internal class RowListCollector<T>(private val viewModel: RowCustomizationViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Callers must emit List<RowConfigEntity>, since T is cast unchecked.
        viewModel._rows.setValue(value as List<RowConfigEntity>)
    }
}
