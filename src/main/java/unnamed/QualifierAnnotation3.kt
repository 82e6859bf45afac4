/*
 * Defines a documented javax.inject qualifier that is kept in class files but is not visible to
 * reflection.
 */
package unnamed

import javax.inject.Qualifier

@MustBeDocumented
@Retention(value = AnnotationRetention.BINARY)
@Qualifier
annotation class QualifierAnnotation3
