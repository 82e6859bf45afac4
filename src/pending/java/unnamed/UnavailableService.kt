/*
 * CoroutineNotifier built with two null arguments, whose resolve throws NullPointerException for
 * any string.
 */
package unnamed

@StubMarker
internal class UnavailableService protected constructor() : CoroutineNotifier(null, null), AlgorithmHolder {

    override suspend fun resolve(s: String): Any? {
        throw NullPointerException()
    }

}
