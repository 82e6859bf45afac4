/*
 * Abstract TargetResolver base where createEntry yields a new TypedHolder3 per call and findSource
 * always returns null, and an inner NamedProperty supplies a NamedConverter of String values bound
 * to the outer Target type.
 */
package unnamed

internal abstract class BindableProperty<Target, Type> : TargetResolver<Target> {


    override fun getCachedValue(): OperationChain {
        throw NullPointerException()
    }


    override fun createEntry(): TypedMarker {
        return TypedHolder3()
    }

    override fun findSource(): ConfigProperty? {
        return null
    }

    inner class NamedProperty : NamedConverter<Target, String> {
        override fun transform(owner: Target, newValue: String): Any? {
            throw NullPointerException()
        }

        override val name: String
            get() {
                throw NullPointerException()
            }

    }
}
