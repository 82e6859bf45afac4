/*
 * Two static caches keyed by class. The first maps a class to the methods annotated with Subscribe
 * across the raw types from its TypeInfo type set. The second keeps that type set as an immutable
 * set. The method loader requires each subscriber to take exactly one non-primitive parameter and
 * throws IllegalArgumentException otherwise. It keeps one method per name and parameter list
 * through MethodIdentifier.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@InternalMarker3
final class SubscriberMethodFinder {
    /**
     * Filled per class by the first loader below the first time that class is looked up.
     */
    public static final KeyedCache subscriberMethodsCache;
    public static final KeyedCache flattenedTypesCache;

    static {
        CacheConfig config = CacheConfig.create();
        config.configure();
        subscriberMethodsCache = config.build(new ValueLoader<Class<?>, FixedSizeList<Method>>(0) {
            @Override
            public final Object load(Object obj) {
                Class cls = (Class) obj;
                TypeInfo typeInfo = TypeInfo.of(cls);
                Set supertypes = typeInfo.new TypeSet().rawTypes();
                HashMap methods = new HashMap<>();
                Iterator it = supertypes.iterator();
                while (it.hasNext()) {
                    // getDeclaredMethods includes non-public methods but not inherited ones, so
                    // every type in the set is scanned.
                    for (Method method : ((Class) it.next()).getDeclaredMethods()) {
                        // Synthetic methods are skipped even if they carry the annotation.
                        if (method.isAnnotationPresent(Subscribe.class) && !method.isSynthetic()) {
                            Class[] parameterTypes = method.getParameterTypes();
                            // A method with zero or two parameters fails the load for the whole
                            // class, not just for that method.
                            if (parameterTypes.length != 1) {
                                throw new IllegalArgumentException(TemplateFormatter.format("Method %s has @Subscribe annotation but has %s parameters. Subscriber methods must have exactly 1 parameter.", method, Integer.valueOf(parameterTypes.length)));
                            }
                            boolean isPrimitive = parameterTypes[0].isPrimitive();
                            String parameterName = parameterTypes[0].getName();
                            Class suggestedType = parameterTypes[0];
                            // The wrapper is used only to suggest a type in the error; for
                            // example, int gives Integer, while a reference type finds nothing and
                            // is named as is.
                            Class wrapperType = (Class) PrimitiveTypes.PRIMITIVE_TO_WRAPPER.get(suggestedType);
                            if (wrapperType != null) {
                                suggestedType = wrapperType;
                            }
                            String simpleName = suggestedType.getSimpleName();
                            if (isPrimitive) {
                                throw new IllegalArgumentException(TemplateFormatter.format("@Subscribe method %s's parameter is %s. Subscriber methods cannot accept primitives. Consider changing the parameter to %s.", method, parameterName, simpleName));
                            }
                            MethodIdentifier identifier = new MethodIdentifier(method);
                            // The first method seen for a name and parameter list is kept, so an
                            // override and the method it overrides count once; which one is kept
                            // depends on the set's iteration order.
                            if (!methods.containsKey(identifier)) {
                                methods.put(identifier, method);
                            }
                        }
                    }
                }
                // Copies the map's values into the list, which has no promised order because they
                // come from a HashMap.
                return FixedSizeList.copyOf(methods.values());
            }
        });
        CacheConfig b = CacheConfig.create();
        b.configure();
        flattenedTypesCache = b.build(new ValueLoader<Class<?>, ImmutableSetBase<Class<?>>>(0) {
            @Override
            public final Object load(Object obj) {
                TypeInfo typeInfo = TypeInfo.of((Class) obj);
                // Uses the same type set as the method loader, stored as a set of classes.
                return ImmutableSetBase.copyOf(typeInfo.new TypeSet().rawTypes());
            }
        });
    }

    // Identifies a method by name and parameter types, so a method found in several supertypes is kept once
    public static final class MethodIdentifier {
        /**
         * Declaring class and return type are not part of the key.
         */
        public final String name;
        public final List parameterTypes;

        public MethodIdentifier(Method method) {
            this.name = method.getName();
            // The list keeps parameter order and compares element by element, so foo(String,
            // Integer) and foo(Integer, String) stay distinct.
            this.parameterTypes = Arrays.asList(method.getParameterTypes());
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof MethodIdentifier) {
                MethodIdentifier methodIdentifier = (MethodIdentifier) obj;
                return this.name.equals(methodIdentifier.name) && this.parameterTypes.equals(methodIdentifier.parameterTypes);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes exactly the two values that equals compares, which keeps hashCode consistent
            // with equals.
            return Arrays.hashCode(new Object[]{this.name, this.parameterTypes});
        }
    }
}
