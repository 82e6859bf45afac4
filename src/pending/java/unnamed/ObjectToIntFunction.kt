/*
 * A SingleArgFunction from any value to Int whose invoke throws NullPointerException.
 */
package unnamed

class ObjectToIntFunction : SingleArgFunction<Any?, Int> {
    override fun `invoke`(arg: Any?): Int = throw NullPointerException()
}
