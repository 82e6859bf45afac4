/*
 * A one-argument function whose invoke throws rather than returning a value.
 */
package unnamed

internal class NullThrowingFunction protected constructor() : LambdaBase<UnitValue?>(0), SingleArgFunction<Any?, UnitValue?> {
    override operator fun invoke(value: Any?): UnitValue? {
        throw null!!
    }
}
