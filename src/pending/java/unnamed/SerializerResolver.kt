/*
 * Picks a serializer either for a runtime value or for a TypeInfo. Lists, arrays, sets and maps
 * are walked recursively: each non-null element gets its own serializer, all of them must share
 * one serial name, and the shared serializer becomes nullable when nulls appear. Other values are
 * looked up as contextual in the module first, then by their class.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.reflect.KClass

// Picks the one serializer shared by the non-null elements of a collection.
private fun serializerForCollection(
    collection: Collection<*>,
    pl: SerializersModule
): KSerializer<*> {
    // Nulls are dropped here so they add no serializer; their presence is handled by the nullable
    // wrap below.
    val elementSerializers =
        collection.filterNotNull().map { entry ->
            serializerForValue(
                entry,
                pl
            )
        }
    // Deduplicates by serial name, so [1, 2] leaves one Int serializer while [1, "a"] fails the
    // check; an empty or all-null collection falls back to String's serializer.
    val eltSerializer =
        elementSerializers.distinctBy { it.descriptor.serialName }.also { distinct ->
            check(distinct.size <= 1) {
                "Serializing collections of different element types is not yet supported. Selected serializers: ${
                    distinct.map {
                        it.descriptor.serialName
                    }
                }"
            }
        }.firstOrNull() ?: String.serializer()
    // For example, listOf(1, null) resolves to the Int serializer and is wrapped as nullable
    // because one element is null.
    if (!eltSerializer.descriptor.isNullable && collection.any { it == null }) {
        return (eltSerializer as KSerializer<Any>).nullable
    }
    return eltSerializer
}

fun serializerForValue(o: Any?, module: SerializersModule): KSerializer<*> {
    // A bare null has no class to inspect, so it gets String's nullable serializer.
    return if (o == null) String.serializer().nullable else when (o) {
        is List<*> -> ListSerializer(serializerForCollection(o, module))
        is Array<*> -> {
            // An Array is not a List, so it needs the array serializer of the element type.
            ArraySerializer(Any::class, serializerForCollection((o as Array<*>).toList(), module) as KSerializer<Any?>)
        }
        is Set<*> -> {
            SetSerializer(serializerForCollection(o, module))
        }
        is Map<*, *> -> {
            // Keys and values are resolved independently, so each side must be uniform on its own.
            MapSerializer(
                serializerForCollection(o.keys, module),
                serializerForCollection(o.values, module)
            )
        }
        else -> {
            val type: KClass<*> = o.javaClass.kotlin
            // Contextual registrations in the module take precedence over the class's own
            // serializer; if neither exists, serializerNotRegistered reports the failure.
            module.getContextual(type)
                ?: type.serializerOrNull()
                ?: type.serializerNotRegistered()
        }
    }
}

fun serializerForTypeInfo(
    pl: SerializersModule,
    typeInfo: TypeInfo
): KSerializer<*> {
    val type = typeInfo.type
    val kType = typeInfo.kotlinType
    if (kType != null) {
        val args = kType.arguments
        // Only types with arguments try the full KType first, so List<Int> keeps its element type;
        // if that lookup returns null, resolution falls back to the raw class.
        if (args.isEmpty().not()) {
            // if generic type
            val serializer = pl.serializerOrNull(kType)
            if (serializer != null) {
                return serializer
            }
        }
    }
    // Both class-based lookups wrap the result as nullable when the Kotlin type is marked
    // nullable, such as String?.
    return pl.getContextual(type)?.let { serializer ->
        if (kType?.isMarkedNullable == true) (serializer as KSerializer<Any>).nullable else serializer
    } ?: type.serializerOrNull()?.let { serializer ->
        if (kType?.isMarkedNullable == true) {
            (serializer as KSerializer<Any>).nullable
        } else {
            serializer
        }
    } ?: type.serializerNotRegistered()
}
