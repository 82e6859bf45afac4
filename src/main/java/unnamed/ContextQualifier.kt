/*
 * Declares a javax.inject qualifier to tell apart injected bindings of one type; its BINARY
 * retention keeps it in class files but hides it from reflection.
 */
package unnamed

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(value = AnnotationRetention.BINARY)
@Qualifier
annotation class ContextQualifier
