/*
 * Suspends on the receiver's request call, passing null for both arguments.
 */
package unnamed

internal suspend fun AuthorizedRequest.namedSuspend(): Any? {
  return this.request(null, null)
}
