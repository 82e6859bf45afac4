/*
 * Builds debug strings for continuations from their own text plus an identity hash in hex.
 */
package unnamed

import kotlin.coroutines.Continuation

@ClassMarker
object CoroutineDebugStrings {
    fun identityHexString(any: Any): String =
        Integer.toHexString(System.identityHashCode(any))

    fun continuationToString(source: Continuation<*>): String {
        // An sc2 instance prints only its own toString.
        if (source is sc2<*>) return source.toString()
        return try {
            "$source@${identityHexString(source)}"
        } catch (e: Throwable) {
            "${source::class.java.name}@${identityHexString(source)}"
        }
    }
}
