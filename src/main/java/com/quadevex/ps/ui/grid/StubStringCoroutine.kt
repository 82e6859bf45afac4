/*
 * Declares a private suspend function that throws NullPointerException whenever called.
 */
package com.quadevex.ps.ui.grid

private suspend fun stubStringCoroutine(): String = throw NullPointerException()
