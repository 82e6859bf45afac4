/*
 * Function contract with seven parameter types P1 to P7 and result R, extending FunctionBase.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase

public interface Function8<P1, P2, P3, P4, P5, P6, P7, R> : FunctionBase<R>
