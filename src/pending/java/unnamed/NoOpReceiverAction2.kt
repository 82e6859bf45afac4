/*
 * Function object that takes an OutgoingRequest, does nothing and returns Unit.
 */
package unnamed

class NoOpReceiverAction2 : SingleArgFunction<OutgoingRequest,Unit>{
    public override fun invoke(request: OutgoingRequest) = Unit
}
