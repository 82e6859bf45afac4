/*
 * Collects the view model's UI state into a fresh MobileDetailsStateCollector while the fragment's
 * view lifecycle is at least STARTED, and execute stays suspended until that view lifecycle is
 * destroyed.
 */
package com.quadevex.ps.ui.mobile.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class MobileDetailsLifecycleLauncher(
    private val fragment: MobileDetailsFragment,
) {
    suspend fun execute() {
        val lifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.uiState.collect(MobileDetailsStateCollector(fragment))
        }
    }
}
