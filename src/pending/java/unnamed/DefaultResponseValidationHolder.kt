/*
 * Holds a Unit-typed key named "ValidateMark", whose reflective type falls back to null if typeOf
 * throws. It also holds a logger named for the DefaultResponseValidation plugin.
 */
package unnamed

import kotlin.reflect.typeOf

object DefaultResponseValidationHolder {
    val validateMarkKey = TypedKey<Unit>("ValidateMark", TypeDescriptor(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }))
    val pluginKey = Logging.provider().loggerFactory().logger("io.ktor.client.plugins.DefaultResponseValidation")
}
