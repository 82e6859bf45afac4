/*
 * Singleton builder block that appends the character 'T' to the given Describable.Builder.
 */
package unnamed

private object AlternativeParsingBlock : (Describable.Builder) -> Unit {
        override operator fun invoke(builder: Describable.Builder) {
            builder.appendChar('T')
            return
        }
    }
