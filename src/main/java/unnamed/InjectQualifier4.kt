/*
 * Injection qualifier annotation kept in compiled binaries, though not visible to runtime
 * reflection, and documented.
 */
package unnamed

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class InjectQualifier4 {

}
