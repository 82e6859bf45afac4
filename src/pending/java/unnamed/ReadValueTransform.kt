/*
 * Suspendable step that reads one JSON element, branching on the token class from
 * lexer.peekToken(). Classes 1 and 0 call readValue(true) and readValue(false), 8 calls
 * readElement, and 6 calls readNested, which may suspend. Any other class makes the lexer fail.
 * label 0 is the first run and label 1 resumes after readNested with its element.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

private class ReadValueTransform(
    private val owner: ReadValueOwner,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(3, completion), Function3<TransformCollector, Unit, Continuation<JsonElement>, Any?> {
    var label: Int = 0
    var collector: TransformCollector? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: TransformCollector,
        value: Unit,
        continuation: Continuation<JsonElement>
    ): Any? {
        // Each invoke builds a fresh instance, so every read starts at label 0 with its own
        // collector.
        val t = ReadValueTransform(owner, continuation as Continuation<Any?>)
        t.collector = scope
        return t.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        val lexer = owner.lexer
        val collector = collector
        return when (label) {
            0 -> {
                result.getOrThrow()
                val tokenClass = lexer.peekToken().toInt()
                when (tokenClass) {
                    1 -> owner.readValue(true)
                    0 -> owner.readValue(false)
                    6 -> {
                        // label is set before the call, so a resume after suspension goes to
                        // branch 1 instead of reading the token again.
                        label = 1
                        val resultAfter = ReadValueOwner.readNested(owner, collector, this)
                        // COROUTINE_SUSPENDED is passed up; the element arrives later through
                        // invokeSuspend with label 1.
                        if (resultAfter === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        resultAfter as JsonElement
                    }
                    8 -> owner.readElement()
                    else -> {
                        lexer.fail("Can't begin reading element, unexpected token")
                        // Reached only if fail returns without throwing.
                        throw NullPointerException()
                    }
                }
            }
            1 -> {
                // getOrThrow rethrows a failure from readNested; otherwise the resumed value is
                // the element.
                result.getOrThrow() as JsonElement
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
