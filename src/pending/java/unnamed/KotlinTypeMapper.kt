/*
 * Finds a serializer for a KType in stages: prebuilt cache tables first, then built-in or generic
 * lookup, then the registry's contextual entry, then a fallback for special classes. Type
 * arguments are resolved first, and star projections are rejected.
 */
package unnamed

import kotlin.reflect.KType

/**
 * Resolves a serializer for a Kotlin type, trying the cached built-in and generic ones first.
 */
@Internal
internal object KotlinTypeMapper {

    public fun mapType(module: SerializerRegistry, type: KType, isTopLevel: Boolean): DualAccessor? {
        val kclass = KTypeHelpers.kClassOf(type)
        val isNullable = type.isMarkedNullable
        val typeArguments = type.arguments
        // Each argument must have a concrete type; a star projection has a null type and raises
        // IllegalArgumentException.
        val args = typeArguments.map { typeProjection ->
            val argType = typeProjection.type
            if (argType == null) {
                throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${typeProjection.type}")
            }
            argType
        }

        // Cached serializers first
        if (args.isEmpty()) {
            // A special class that has a contextual registration skips the cache, so the later
            // lookups decide instead.
            val predefinedSerializer =
                if (kclass.isSpecial() && module.getContextual(kclass, emptyList()) != null) null
                else (if (isNullable) SerializerFactories.nullableBuiltins[kclass] else SerializerFactories.builtins[kclass])
            if (predefinedSerializer != null) return predefinedSerializer
        } else if (!module.hasGenericSupport()) {
            val predefinedSerializer =
                if (isNullable) SerializerFactories.nullableGenerics[kclass, args].getOrNull()
                else SerializerFactories.generics[kclass, args].getOrNull()
            if (predefinedSerializer != null) return predefinedSerializer
        }

        val serializer = if (args.isEmpty()) {
            lookupBuiltIn(kclass) ?: module.getContextual(kclass, emptyList()) ?: if (kclass.isSpecial()) {
                FallbackSerializer(kclass)
            } else {
                null
            }
        } else {
            // A null from resolveArgumentSerializers makes the whole lookup return null.
            val argSerializers = resolveArgumentSerializers(module, args, isTopLevel) ?: return null
            lookupGeneric(kclass, argSerializers, ArgumentProvider(0, args)) ?: module.getContextual(kclass, argSerializers) ?: if (kclass.isSpecial()) FallbackSerializer(kclass) else null
        }
        // Nullability is applied here for non-cached results; cached entries already come from the
        // nullable tables.
        return if (isNullable) serializer?.nullable else serializer
    }
}
