/*
 * Ignores the Supabase session and always throws NullPointerException.
 */
package unnamed

import io.github.jan.supabase.auth.user.UserSession

internal suspend fun SuspendLambdaStub3(session: UserSession) {
    throw NullPointerException()
}
