/*
 * A one-argument function that throws NullPointerException for any argument, null included.
 */
package unnamed

class UnitLambdaStub : SingleArgFunction<Any?, Unit> {
    override fun invoke(item: Any?) {
        throw NullPointerException()
    }
}
