/*
 * A no-argument function object whose invoke always returns false.
 */
package unnamed

@Internal
public class FalseSupplier protected constructor() : () -> Boolean {

    public override fun invoke(): Boolean {
        return false
    }
}
