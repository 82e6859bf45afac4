/*
 * Abstract emitter with suspending methods for one value or an iterator's values.
 */
package unnamed

@TypeMarker2
@CoroutineScope2
abstract class Emitter2<T> {
    abstract suspend fun emit(value: T)
    abstract suspend fun emitAll(iterator: Iterator<T>)
}
