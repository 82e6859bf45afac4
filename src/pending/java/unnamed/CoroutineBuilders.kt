/*
 * Coroutine builders: async and start create a coroutine object and launch the block on it,
 * trackRequest blocks the calling thread in a park loop until that coroutine finishes, runBlocking
 * calls it with wk2.a, and withContext suspends the caller while the block runs in a merged
 * context on one of three paths.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Always builds a BufferedReceiveChannel with both flags true and DEFAULT start; the returned
 * object is the coroutine itself.
 */
fun async(
    scope: HasCoroutineContext,
    context: CoroutineContext = wk2.a,
    block: (suspend HasCoroutineContext.() -> Any?)
): WebSocketFactoryProvider {
    val newContext: CoroutineContext = ThreadContextFactory.b(scope, context)
    val start: ik1 = ik1.DEFAULT
    val coroutine: BufferedReceiveChannel<Any?> = BufferedReceiveChannel(newContext, true, true)
    coroutine.cl(start, coroutine, block)
    return coroutine
}

fun start(
    scope: HasCoroutineContext,
    context: CoroutineContext = wk2.a,
    start: ik1 = ik1.DEFAULT,
    block: (suspend HasCoroutineContext.() -> Any?)
): hy4 {
    val newContext: CoroutineContext = ThreadContextFactory.b(scope, context)
    val coroutine: bh<Unit>
    // LAZY gets a ScopedCoroutineJob given the block up front; every other mode gets an e39.
    if (start == ik1.LAZY) {
        coroutine = ScopedCoroutineJob(newContext, block)
    } else {
        coroutine = e39(newContext, true, true)
    }

    coroutine.cl(start, coroutine, block)
    return coroutine
}

fun trackRequest(
    context: CoroutineContext,
    block: (suspend HasCoroutineContext.() -> Any?)
): Any? {
    val currentThread: Thread = Thread.currentThread()
    // When no element sits under bh1.b.a, CurrentThreadHolder.current() supplies the loop and is
    // added to the context; otherwise only the per-thread value is read, which may be null.
    val contextInterceptor: bh1? = context.get(bh1.b.a) as bh1?
    val eventLoop: Tracker?
    val newContext: CoroutineContext
    if (contextInterceptor == null) {
        val threadLoop: Tracker = CurrentThreadHolder.current()
        eventLoop = threadLoop
        newContext = ThreadContextFactory.b(yw3.a, context.plus(threadLoop))
    } else {
        eventLoop = CurrentThreadHolder.perThread.get() as Tracker?
        newContext = ThreadContextFactory.b(yw3.a, context)
    }

    val coroutine: ac0<Any?> = ac0(newContext, currentThread, eventLoop)
    coroutine.cl(ik1.DEFAULT, coroutine, block)
    // A non-null loop gets ch(false) before waiting and bz(false) in the finally block, so the
    // second call also runs when interruption or another exception ends the wait.
    val loop: Tracker? = coroutine.e
    if (loop != null) {
        loop.ch(false)
    }

    try {
        // Processes events on this thread, parking in between, until the coroutine completes
        while (true) {
            // Thread.interrupted() clears the flag; the coroutine gets the same exception through
            // ae before it is thrown.
            if (Thread.interrupted()) {
                val interrupted: InterruptedException = InterruptedException()
                coroutine.ae(interrupted)
                throw interrupted
            }

            val parkNanos: Long
            if (loop != null) {
                parkNanos = loop.ci()
            } else {
                parkNanos = Long.MAX_VALUE
            }

            // Completion is checked after reading the park time and before parking, so a finished
            // coroutine never parks the thread again.
            if (coroutine.bi()) {
                break
            }

            LockSupport.parkNanos(coroutine, parkNanos)
        }
    } finally {
        if (loop != null) {
            loop.bz(false)
        }

    }

    // The final state goes through yy4.a; a z81 result is thrown as its field a, anything else is
    // returned.
    val state: Any? = yy4.a(CancellableJob2.stateUpdater.get(coroutine))
    val exceptional: z81? = state as? z81
    if (exceptional != null) {
        throw exceptional.a
    } else {
        return state
    }
}

fun runBlocking(block: (suspend HasCoroutineContext.() -> Any?)): Any? {
    return trackRequest(wk2.a, block)
}

suspend fun <T> withContext(
    context: CoroutineContext,
    block: (suspend HasCoroutineContext.() -> T)
): T {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldContext: CoroutineContext = continuation.context
        val newContext: CoroutineContext
        // A false fold result joins the contexts with plus; otherwise ThreadContextFactory.a
        // merges them with false as third argument.
        if (!context.fold(false, pb1(5))) {
            newContext = oldContext.plus(context)
        } else {
            newContext = ThreadContextFactory.a(oldContext, context, false)
        }
        my4.c(newContext)
        val result: Any?
        if (newContext === oldContext) {
            val coroutine = fe8<T>(continuation, newContext)
            result = UndispatchedRunner.runUndispatched(coroutine, coroutine, block)
        } else {
            val interceptorKey = bh1.b.a
            if (newContext.get(interceptorKey) != oldContext.get(interceptorKey)) {
                // Another interceptor: dispatch the block and suspend unless it has already finished
                val coroutine = uc2<T>(continuation, newContext)
                try {
                    val started: Continuation<Unit> =
                        block.createCoroutineUnintercepted(coroutine, coroutine).intercepted()
                    tc2.a(Unit, started)
                } catch (e: Throwable) {
                    coroutine.resumeWith(Result.failure(e))
                    throw e
                }

                // 0: undecided, 1: suspended, 2: already resumed
                val decision = uc2.e
                var state: Any? = COROUTINE_SUSPENDED
                // From 0 the compareAndSet to 1 claims suspension and COROUTINE_SUSPENDED is
                // returned; from 2 the stored state is returned or its error thrown; a retry
                // happens only after losing the compareAndSet race.
                do {
                    val current: Int = decision.get(coroutine)
                    if (current != 0) {
                        if (current != 2) {
                            throw IllegalStateException("Already suspended")
                        }
                        state = yy4.a(CancellableJob2.stateUpdater.get(coroutine))
                        if (state is z81) {
                            throw state.a
                        }
                        break
                    }
                } while (!decision.compareAndSet(coroutine, 0, 1))
                result = state
            } else {
                // Same interceptor: run undispatched with the new thread context installed
                val coroutine = ThreadContextState<T>(continuation, newContext)
                val coroutineContext: CoroutineContext = coroutine.c
                val oldThreadState: Any? = ThreadContextUtils.updateThreadContext(coroutineContext, null)
                result = try {
                    UndispatchedRunner.runUndispatched(coroutine, coroutine, block)
                } finally {
                    // Runs even when the block throws, putting the caller's thread context back.
                    ThreadContextUtils.restoreThreadContext(coroutineContext, oldThreadState)
                }
            }
        }
        result
    }
}
