/*
 * Chooses how a JSON encoder lays out a value from its descriptor. resolveInlineDescriptor
 * recursively strips contextual wrappers, using the module, and inline wrappers, using their
 * single element. selectWriteMode maps the descriptor kind to a WriteMode, resolving map keys
 * first so their real kind decides between MAP and LIST.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

// Unwraps contextual and inline descriptors down to the descriptor that carries the data.
fun SerialDescriptor.resolveInlineDescriptor(module: SerializersModule): SerialDescriptor {
    if (kind == SerialKind.CONTEXTUAL) {
        // If no class is captured, or the module has no contextual serializer for it, the
        // contextual descriptor itself is returned.
        val contextual = capturedKClass?.let { module.getContextual(it, emptyList())?.descriptor }
        if (contextual != null) {
            return contextual.resolveInlineDescriptor(module)
        }
        return this
    }
    if (isInline) {
        // An inline class has exactly one element, its underlying value, which is what actually
        // gets encoded.
        return getElementDescriptor(0).resolveInlineDescriptor(module)
    }
    return this
}

fun Json.selectWriteMode(desc: SerialDescriptor): WriteMode {
    val kind = desc.kind
    if (kind is PolymorphicKind) {
        return WriteMode.POLY_OBJ
    }
    if (kind == StructureKind.LIST) {
        return WriteMode.LIST
    }
    if (kind == StructureKind.MAP) {
        // Element 0 of a map descriptor is the key. Resolving it lets an inline wrapper around a
        // String key still count as primitive.
        val keyDescriptor = desc.getElementDescriptor(0).resolveInlineDescriptor(serializersModule)
        val keyKind = keyDescriptor.kind
        if (keyKind !is PrimitiveKind && keyKind != SerialKind.ENUM) {
            // Structured keys are written as a flat list when the configuration allows them
            if (!configuration.allowStructuredMapKeys) {
                throw InvalidKeyKindException(keyDescriptor)
            }
            return WriteMode.LIST
        }
        return WriteMode.MAP
    }
    // Classes, objects and any remaining kinds are written as objects.
    return WriteMode.OBJ
}
