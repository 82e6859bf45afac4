package unnamed

internal class ThisReplacingLambda(val owner: Owner) : `Function1`<Any?, CharSequence> {
    /**
     * A null argument renders as "null" through Kotlin's nullable toString.
     */
    override fun invoke(i: Any?): CharSequence = if (i === owner) "(this)" else i.toString()
}
