/*
 * Finds the KClass behind a data schema, unwrapping nullable wrappers recursively; any other
 * schema kind gives null.
 */
package unnamed

import kotlin.reflect.KClass

public object TypeResolver {
    fun resolveKClass(schema: DataSchema): KClass<*>? = when (schema) {
        is ClassDataSchema -> schema.kClass
        is NullableSchema -> resolveKClass(schema.original)
        else -> null
    }
}
