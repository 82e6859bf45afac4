/*
 * One-argument function type, callable with call syntax through its invoke operator.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase

interface SingleArgFunction<P1, R> : FunctionBase<R> {
    operator fun invoke(p1: P1): R
}
