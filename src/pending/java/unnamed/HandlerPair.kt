/*
 * HandlerClause that holds a scope plus primary and fallback three-argument handlers.
 */
package unnamed

class HandlerPair<P: Any?, Q: Any?>(val scope: ClauseOwner, override val primaryHandler: Function3<*, *, *, *>, override val fallbackHandler: Function3<*, *, *, *>) : HandlerClause<P, Q> {
}
