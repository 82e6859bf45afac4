/*
 * Declares a zero-argument provider typed to return CreationExtras, with a protected constructor.
 */
package unnamed

@ClassMarker
class PendingCreationExtras protected constructor() : LambdaBase<CreationExtras>(0), ResultProvider<CreationExtras> {

    override fun invoke(): CreationExtras {
        throw NullPointerException()
    }
}
