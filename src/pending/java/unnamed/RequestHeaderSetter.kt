/*
 * Function on de4 that passes ud4.f to its d method.
 */
package unnamed

@uz8
class RequestHeaderSetter : Function1<de4, Unit> {
    override fun invoke(httpRequestBuilder: de4): Unit {
        httpRequestBuilder.d(ud4.f)
        return Unit
    }
}
