/*
 * A no-argument function object declared to produce a SuppliedValue.
 */
package unnamed

@Internal
public class SupplierStub2 protected constructor() : () -> SuppliedValue {

    public override fun invoke(): SuppliedValue {
        throw NullPointerException()
    }
}
