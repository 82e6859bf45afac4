/*
 * Value-parameter annotation stored in class files but hidden from runtime reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.VALUE_PARAMETER)
@PublicApi
annotation class ParameterQualifier
