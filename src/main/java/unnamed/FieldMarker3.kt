/*
 * Field annotation kept at runtime; using it requires experimental serialization opt-in.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@ExperimentalSerializationApi
internal annotation class FieldMarker3
