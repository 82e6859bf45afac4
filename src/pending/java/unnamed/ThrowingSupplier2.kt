/*
 * Zero-argument ViewModelRegistry provider whose protected constructor allows only subclasses to
 * create it.
 */
package unnamed

@ClassMarker
class ThrowingSupplier2 protected constructor() : LambdaBase<ViewModelRegistry>(0), ResultProvider<ViewModelRegistry> {
    override operator fun invoke(): ViewModelRegistry {
        throw NullPointerException()
    }
}
