/*
 * Declares a five-parameter function type that returns R and extends TypedFunction.
 */
package unnamed

public interface QuintFunction<P1, P2, P3, P4, P5, R> : TypedFunction<R> {

    public operator fun invoke(
        p1: P1,
        p2: P2,
        p3: P3,
        p4: P4,
        p5: P5
    ): R
}
