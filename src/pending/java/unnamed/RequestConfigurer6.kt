/*
 * Calls d on the given de4 with ud4.d, then throws NullPointerException.
 */
package unnamed

@ClassMarker
class RequestConfigurer6 : Function1<de4, Unit> {

  override operator fun invoke(builder: de4) {
    builder.d(ud4.d)
    throw NullPointerException()
  }
}
