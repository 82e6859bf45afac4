/*
 * A private suspend extension on a producer scope of Long values, typed Nothing so it never
 * returns normally.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Long>.longTickerFlow(): kotlin.Nothing = throw NullPointerException()
