/*
 * Provides one shared zero-length array of nullable continuations so callers need not allocate
 * one.
 */
package unnamed

import kotlin.coroutines.Continuation

object ContinuationArrays {
    @JvmField
    public val EMPTY: Array<Continuation<*>?> = arrayOfNulls<Continuation<*>>(0)
}
