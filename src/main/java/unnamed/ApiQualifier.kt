/*
 * Qualifier annotation, kept in class files, that tells apart injected bindings of one type.
 */
package unnamed

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApiQualifier
