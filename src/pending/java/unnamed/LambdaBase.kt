/*
 * An abstract serializable base for lambdas of a fixed arity, whose toString hands rendering to
 * ReflectionSupport's factory.
 */
package unnamed

import java.io.Serializable

public abstract class LambdaBase<out R>(override val arity: Int) : ArityFunction<R>, Serializable {
    override fun toString(): String = ReflectionSupport.factory.renderLambdaToString(this)
}
