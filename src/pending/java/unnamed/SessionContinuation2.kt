/*
 * Decodes a UserSession from an HTTP response body and passes it to a stored two-argument block.
 * The label selects where to resume: step 1 decodes the HttpResponseBase content, step 2 takes the
 * decoded value, both feed the block, and step 3 finishes after the block resumes. lastJob carries
 * the block and then the session between steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal class SessionContinuation2<C, R> protected constructor() : ContinuationImpl(null) {
    @JvmField
    var lastJob: Any? = null
    var lastState: Result<Any?> = Result.success(null)
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        lastState = result
        // Clears the sign bit but keeps the step: label Int.MIN_VALUE or 2 gives 2, and a plain 2
        // also gives 2.
        val state = (label or Int.MIN_VALUE) - Int.MIN_VALUE
        label = state
        val suspended = COROUTINE_SUSPENDED
        val block: Function2<Any?, Any?, Any?>
        val value: Any?
        when (state) {
            0 -> {
                result.getOrThrow()
                // The result is checked first, so an earlier failure is rethrown ahead of the
                // credentials error.
                throw IllegalArgumentException("Credentials are required")
            }

            1 -> {
                block = lastJob as Function2<Any?, Any?, Any?>
                val body = (result.getOrThrow() as HttpResponseBase).content
                val kClass: KClass<*> = UserSession::class
                var type: KType? = null
                try {
                    type = typeOf<UserSession>()
                } catch (e: Throwable) {
                    // the type stays unknown when reflection cannot provide it
                }
                val typeInfo = TypeInfo(kClass, type)
                // The block and the next step are saved before decode, so a suspended decode
                // resumes at step 2 and finds the block again.
                lastJob = block
                label = 2
                value = body.decode(typeInfo, this)
                if (value === suspended) {
                    return suspended
                }
            }

            2 -> {
                block = lastJob as Function2<Any?, Any?, Any?>
                value = result.getOrThrow()
            }

            3 -> {
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null decoded value is rejected before the cast to UserSession.
        if (value == null) {
            throw NullPointerException("null cannot be cast to non-null type io.github.jan.supabase.auth.user.UserSession")
        }
        val session = value as UserSession
        // The session replaces the block in lastJob, and label 3 is set before the call, so a
        // suspended block resumes into step 3.
        lastJob = session
        label = 3
        if (block.invoke(session, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
