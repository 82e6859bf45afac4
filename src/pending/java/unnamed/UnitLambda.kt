/*
 * Accepts a BuilderScope and returns Unit without using it.
 */
package unnamed

/**
 * No-op lambda
 */
public class UnitLambda : Function1<BuilderScope, Unit> {
    override fun invoke(p1: BuilderScope) {
    }
}
