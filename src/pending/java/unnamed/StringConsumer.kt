/*
 * Function object whose invoke always throws NullPointerException, whatever string it receives.
 */
package unnamed

class StringConsumer : SingleArgFunction<String, Unit> {
    override fun invoke(value: String): Unit {
        throw NullPointerException()
    }
}
