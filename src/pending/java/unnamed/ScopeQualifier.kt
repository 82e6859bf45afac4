/*
 * An injection qualifier annotation kept in class files but not visible through runtime
 * reflection.
 */
package unnamed

import javax.inject.Qualifier

@QualifierMarker
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ScopeQualifier
