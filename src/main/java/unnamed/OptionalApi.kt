/*
 * Documented annotation with no members, kept in class files but not at runtime, with an empty
 * companion.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class OptionalApi {
    companion object
}
