package unnamed

/**
 * Sets the request method to DEFAULT, then always throws NullPointerException.
 */
class RequestConfigurer4 : (RequestBuilder) -> Unit {
    override fun invoke(request: RequestBuilder) {
        request.setMethod(RequestMethod.DEFAULT)
        throw NullPointerException()
    }
}
