/*
 * Provides a zero-argument function object whose every call returns false.
 */
package unnamed

class BooleanFalseSupplier protected constructor() : LambdaBase<Boolean>(0), ZeroArgFunction<Boolean> {
    override operator fun invoke(): Boolean {
        return false
    }
}
