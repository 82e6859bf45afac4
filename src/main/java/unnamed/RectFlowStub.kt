/*
 * A private suspend extension on a producer scope of Rect values, typed Nothing so it never
 * returns normally.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

import android.graphics.Rect

private suspend fun ProducerScope<Rect>.rectFlowStub(): kotlin.Nothing = throw NullPointerException()
