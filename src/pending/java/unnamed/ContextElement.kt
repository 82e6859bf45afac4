/*
 * Abstract element that returns elementKey from getKey and applies a fold operation z to itself
 * exactly once. Its remaining lookups delegate to the jj1.b.a helpers.
 */
package unnamed

@bw8
abstract class ContextElement(@JvmField val elementKey: jj1.c<*>) : jj1.b {

    override fun aa(key: jj1.c<*>): jj1 = jj1.b.a.b(this, key)

    final override fun bx(context: jj1): jj1 = jj1.b.a.c(this, context)

    override fun cb(key: jj1.c<*>): jj1.b? = jj1.b.a.a(this, key)

    final override fun getKey(): jj1.c<*> = elementKey

    final override fun z(initial: Any?, operation: ds3<Any?, jj1.b, Any?>): Any? =
        operation.invoke(initial, this)
}
