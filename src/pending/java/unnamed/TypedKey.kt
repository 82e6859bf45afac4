package unnamed

/**
 * rootKey is never a TypedKey itself, however deeply keys are nested.
 */
@bw8
@ou2
abstract class TypedKey<B : jj1.b, E : B>(baseKey: jj1.c<*>, @JvmField val mapper: pr3<jj1.b, E?>) : jj1.c<E> {

    // Keys built on another typed key share its root key
    @JvmField
    val rootKey: jj1.c<*> = if (baseKey is TypedKey<*, *>) baseKey.rootKey else baseKey
}
