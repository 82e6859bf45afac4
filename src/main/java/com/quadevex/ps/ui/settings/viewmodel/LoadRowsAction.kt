/*
 * Feeds each row list the repository emits for one screen type into the view model via
 * RowListCollector, suspending for as long as the flow runs.
 */
package com.quadevex.ps.ui.settings.viewmodel

import com.quadevex.ps.data.repository.ScreenConfigRepository
import java.util.concurrent.CancellationException

internal class LoadRowsAction(
    private val viewModel: RowCustomizationViewModel,
    private val screenType: ScreenConfigRepository.ScreenType,
) {
    suspend operator fun invoke() {
        try {
            viewModel.screenConfigRepository.getAllRowsForSettings(screenType)
                .collect(RowListCollector(viewModel))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel._message.setValue("Failed to load rows: ${e.message}")
        }
    }
}
