/*
 * Documented annotation dropped after compilation, usable on files, properties, expressions and
 * type aliases.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FILE, AnnotationTarget.PROPERTY, AnnotationTarget.EXPRESSION, AnnotationTarget.TYPEALIAS)
@InternalApi3
public annotation class ObfuscationMarkerAnnotation
