/*
 * Suspend lambda that only switches the DetailsFragment into its error state when launched.
 */
package com.quadevex.ps.ui.details

import kotlinx.coroutines.CoroutineScope

internal class ErrorDisplayCoroutine(
    private val fragment: DetailsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showError()
    }
}
