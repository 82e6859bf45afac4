/*
 * Function that, invoked on a de4, passes ud4.b to its d method.
 */
package unnamed

class ConfigureRequest : Function1<de4, Unit> {
    override fun invoke(request: de4) {
        request.d(ud4.b)
    }
}
