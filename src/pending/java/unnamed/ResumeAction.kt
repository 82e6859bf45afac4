/*
 * Single-argument function that passes any value it receives to the continuation's complete and
 * returns UnitValue.
 */
package unnamed

internal class ResumeAction(@JvmField val continuation: ContinuationHandle) : LambdaBase<UnitValue>(1), SingleArgFunction<Any?, UnitValue> {
    override fun invoke(value: Any?): UnitValue {
        this.continuation.complete(value)
        return UnitValue
    }
}
