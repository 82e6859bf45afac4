/*
 * Function object that maps a tw1.a of any type argument to kw1.
 */
package unnamed

class TwFunction : (tw1.a<*>) -> kw1 {
    override fun invoke(p1: tw1.a<*>): kw1 {
        throw NullPointerException()
    }
}
