/*
 * Lists session change kinds; the identity, user and refresh variants carry the old session, and
 * sign-in carries an untyped provider.
 */
package unnamed

sealed interface SessionState{
    /**
     * Pending is a plain class, so two instances are equal only when they are the same object.
     */
    class Pending : SessionState
    data class UserIdentitiesChanged(val oldSession: Session) : SessionState
    data class UserChanged(val oldSession: Session) : SessionState
    data class SignIn(val provider: Any?) : SessionState
    data object Unknown : SessionState
    data class Refresh(val oldSession: Session) : SessionState
    data object Storage: SessionState
    data object AnonymousSignIn : SessionState
    data object External : SessionState
}
