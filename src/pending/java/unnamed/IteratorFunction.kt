/*
 * A callable reference to SourceIterable.iterator whose invoke just calls iterator() on its
 * argument. The companion's single instance gives MemberReference arity 1, the owner class, the
 * name, the JVM signature and flags 0.
 */
package unnamed

private class IteratorFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MemberReference(arity, owner, name, signature, flags), Function1<SourceIterable<Any?>, Iterator<Any?>> {
    override fun invoke(p0: SourceIterable<Any?>): Iterator<Any?> {
        return p0.iterator()
    }

    public companion object {
        public val instance: IteratorFunction = IteratorFunction(
            1,
            SourceIterable::class.java,
            "iterator",
            "iterator()Ljava/util/Iterator;",
            0,
        )
    }
}
