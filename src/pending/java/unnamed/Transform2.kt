/*
 * Abstract transform whose only member, start, takes a continuation to begin with.
 */
package unnamed

import kotlin.coroutines.Continuation

@ExperimentalApi4
@InternalApi3
@TypeMarker2
public abstract class Transform2<T, R> {
  public abstract fun start(continuation: Continuation<*>)
}
