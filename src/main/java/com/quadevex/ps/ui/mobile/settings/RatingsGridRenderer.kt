/*
 * Holds a suspending block and runs it on each call to run.
 */
package com.quadevex.ps.ui.mobile.settings

private class RatingsGridRenderer(
    private val block: suspend () -> Unit,
) {
    suspend fun run() {
        block()
    }
}
