/*
 * A javax.inject qualifier annotation, kept in binary output, to tell injected bindings apart.
 */
package unnamed

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InjectQualifier3
