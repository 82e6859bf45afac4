/*
 * A function object that applies RequestSetting.PRESET to the RequestBuilder it receives.
 */
package unnamed

class RequestConfigurer3 : Function1<RequestBuilder, Unit> {
    override fun invoke(builder: RequestBuilder) {
        builder.configure(RequestSetting.PRESET)
        throw NullPointerException()
    }
}
