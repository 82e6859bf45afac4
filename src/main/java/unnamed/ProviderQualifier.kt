/*
 * Injection qualifier with binary retention, used to tell apart bindings of the same type.
 */
package unnamed

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ProviderQualifier
