/*
 * Qualifier annotation kept in class files but not visible to reflection.
 */
package unnamed

import javax.inject.Qualifier

@BindingMarker
@Retention(AnnotationRetention.BINARY)
@Qualifier
public annotation class InjectionQualifier
