/*
 * Resolves reflective Java types against a set of type-variable bindings. resolve rebuilds
 * parameterized, array and wildcard types recursively, and each type variable is replaced through
 * TypeBindings, which resolves the bound value or the variable's bounds in turn. TypeVariableKey
 * gives variables value identity by declaring element and name, so keys built from different
 * TypeVariable instances can match. TypeCollector walks types and their generic supertypes to
 * gather variable-to-argument bindings, and drops any chain that loops back on itself.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

@TypeResolverAnnotation
public final class TypeResolver2 {

    /**
     * Bindings consulted for every type variable that resolve meets.
     */
    public final TypeBindings context;

    public TypeResolver2() {
        this.context = new TypeBindings();
    }

    public TypeResolver2(TypeBindings context) {
        this.context = context;
    }

    public final Type resolve(Type type) {
        // getClass makes a null type fail with NullPointerException before any branch runs.
        type.getClass();
        if (type instanceof TypeVariable) {
            TypeVariable<?> variable = (TypeVariable<?>) type;
            TypeBindings bindings = context;
            // The ResolveContext165 built from this variable and these bindings becomes the
            // bindings of the nested resolver used for the recursive step.
            return bindings.resolveVariable(variable, new ResolveContext165(variable, bindings));
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // The owner type is resolved only when there is one, since top-level classes have
            // none.
            Type aParameterizedType1 = (parameterizedType.getOwnerType() == null) ? null : resolve(parameterizedType.getOwnerType());
            // The raw type is a Class, and resolve returns a Class unchanged, so the cast holds.
            Type aParameterizedType2 = resolve(parameterizedType.getRawType());
            return Types.newParameterized(
                    aParameterizedType1,
                    (Class<?>) aParameterizedType2,
                    resolveTypes(parameterizedType.getActualTypeArguments()));
        }
        if (type instanceof GenericArrayType) {
            // For example, T[] with T bound to String gets String as its resolved component type.
            return Types.createArray(resolve(((GenericArrayType) type).getGenericComponentType()));
        }
        if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            // Lower and upper bounds are resolved separately and keep their roles in the rebuilt
            // wildcard.
            Type[] passConstant2 = wildcardType.getLowerBounds();
            Type[] aWildcard = wildcardType.getUpperBounds();
            return new Types.WildcardImpl(resolveTypes(passConstant2), resolveTypes(aWildcard));
        }
        // Classes and any other kind of type pass through unchanged.
        return type;
    }

    public final Type[] resolveTypes(Type[] types) {
        // Writes into a new array, so the caller's array is left untouched; order is kept, and an
        // empty input gives an empty result.
        Type[] passConstant1 = new Type[types.length];
        for (int i = 0; i < types.length; i += 1) {
            passConstant1[i] = resolve(types[i]);
        }
        return passConstant1;
    }

    public static class Counter {
        static {
            new AtomicInteger();
        }
    }

    /**
     * Lookup from TypeVariableKey to bound type, backed by an immutable multimap.
     */
    public static class TypeBindings {
        public final ImmutableMultimapInner bindings;

        public TypeBindings() {
            bindings = ImmutableMultimapInner.empty();
        }

        public TypeBindings(ImmutableMultimapInner bindings) {
            this.bindings = bindings;
        }

        public Type resolveVariable(TypeVariable<?> typeVariable, ResolveContext165 context) {
            // Looks up by key, so any TypeVariable instance with the same declaration and name
            // finds the binding.
            Type passConstant = (Type) bindings.get(new TypeVariableKey(typeVariable));
            if (passConstant == null) {
                Type[] aType = typeVariable.getBounds();
                // A variable with an empty bounds array resolves to itself.
                if (aType.length == 0) {
                    return typeVariable;
                } else {
                    // Bounds are resolved through the context; for example T extends List<U>, with
                    // U bound to String, gives the bound List<String>.
                    Type[] aB = new TypeResolver2(context).resolveTypes(aType);
                    // A new variable is created unless the flag is enabled and resolving left the
                    // bounds equal, in which case the original variable is returned.
                    return (!Types.TypeVariables.ENABLED || !Arrays.equals(aType, aB)) ?
                            Types.createVariable(typeVariable.getGenericDeclaration(), typeVariable.getName(), aB) :
                            typeVariable;
                }
            } else {
                // A bound value is itself resolved, so a chain such as T to U to String ends at
                // String.
                return new TypeResolver2(context).resolve(passConstant);
            }
        }
    }

    public static final class TypeVariableKey {
        public final TypeVariable<?> variable;

        public TypeVariableKey(TypeVariable<?> variable) {
            // getClass rejects a null variable with NullPointerException at construction.
            variable.getClass();
            this.variable = variable;
        }

        /**
         * Compares the declaring element and the name instead of instance identity.
         */
        public final boolean isSame(TypeVariable<?> uncheckedVariable) {
            return variable.getGenericDeclaration().equals(uncheckedVariable.getGenericDeclaration())
                    && variable.getName().equals(uncheckedVariable.getName());
        }

        @Override
        public final boolean equals(Object aObject) {
            return aObject instanceof TypeVariableKey
                    && isSame(((TypeVariableKey) aObject).variable);
        }

        @Override
        public final int hashCode() {
            // Hashes the same two parts that isSame compares, so hashCode agrees with equals.
            return Arrays.hashCode(
                    new Object[]{variable.getGenericDeclaration(), variable.getName()});
        }

        @Override
        public final String toString() {
            return variable.toString();
        }
    }

    /**
     * Gathers variable-to-argument bindings into a HashMap as types are visited.
     */
    public static final class TypeCollector extends TypeVisitor {

        public final HashMap<TypeVariableKey, Type> bindings = new HashMap<>();

        public TypeCollector() {
        }

        @Override
        public final void visitClass(Class<?> cls) {
            // A class adds nothing by itself; its generic superclass and interfaces are visited
            // instead.
            collect(cls.getGenericSuperclass());
            collect(cls.getGenericInterfaces());
        }

        @Override
        public final void visitParameterizedType(ParameterizedType parameterizedType) {
            Class<?> rawType = (Class<?>) parameterizedType.getRawType();
            TypeVariable<?>[] typeVariables = rawType.getTypeParameters();
            Type[] typeArguments = parameterizedType.getActualTypeArguments();
            // The raw class must declare as many type parameters as the parameterization supplies
            // arguments.
            Checks.check(typeVariables.length == typeArguments.length);
            for (int i = 0; i < typeVariables.length; i += 1) {
                TypeVariableKey identifier = new TypeVariableKey(typeVariables[i]);
                Type passConstant1 = typeArguments[i];
                // The first binding found for a variable wins, and later ones for the same
                // variable are ignored.
                if (!bindings.containsKey(identifier)) {
                    Type t = passConstant1;
                    // Follows the chain of existing bindings starting from the argument; for
                    // example, binding T to U while U is already bound to T reaches T again, which
                    // is a cycle.
                    while (t != null) {
                        if (t instanceof TypeVariable
                                && identifier.isSame((TypeVariable<?>) t)) {
                            // A binding cycle: drop the whole chain instead of recording it
                            Type passConstant2 = passConstant1;
                            // Each removed value names the next key to remove; a value that is not
                            // a variable becomes a null key, whose removal returns null and ends
                            // the loop.
                            while (passConstant2 != null) {
                                passConstant2 = bindings.remove(
                                        (passConstant2 instanceof TypeVariable)
                                                ? new TypeVariableKey(
                                                (TypeVariable<?>) passConstant2)
                                                : null);
                            }
                            break;
                        }
                        t = bindings.get(
                                (t instanceof TypeVariable) ? new TypeVariableKey((TypeVariable<?>) t) : null);
                    }
                    // t is null only when the chain ended without a cycle; after a cycle break, t
                    // is the matching variable and nothing is recorded.
                    if (t == null) {
                        bindings.put(identifier, passConstant1);
                    }
                }
            }
            // The raw class and the owner type are visited next, so their supertypes add their own
            // bindings.
            collect(rawType);
            collect(parameterizedType.getOwnerType());
        }

        @Override
        public final void visitTypeVariable(TypeVariable<?> typeVariable) {
            // A type variable contributes only through its bounds.
            collect(typeVariable.getBounds());
        }

        @Override
        public final void visitWildcardType(WildcardType wildcardType) {
            // Only upper bounds are visited; lower bounds add no bindings.
            collect(wildcardType.getUpperBounds());
        }
    }
}
