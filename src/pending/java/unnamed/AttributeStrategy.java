/*
 * Fixed-text marker plus a pooled value type: the factory's createObject makes instances tied to
 * that factory, and release hands an instance back to that same factory. An AttributeInstance
 * holds no data besides its factory, so any two compare equal.
 */
package unnamed;

class AttributeStrategy implements PlainMarker {
    @Override
    public final String toString() {
        return "AttributeStrategy:\n  null";
    }

    @OptionalApi
    public static class AttributeInstanceFactory extends ObjectPool<AttributeInstance> {
        @Override
        public final PoolableObject createObject() {
            return new AttributeInstance(this);
        }
    }

    @OptionalApi
    public static class AttributeInstance implements PoolableObject {
        public final AttributeInstanceFactory factory;

        public AttributeInstance(AttributeInstanceFactory attributeInstanceFactory) {
            this.factory = attributeInstanceFactory;
        }

        @Override
        public final void release() {
            this.factory.release(this);
        }

        @Override
        public final boolean equals(Object object) {
            if (object instanceof AttributeInstance) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Evaluates to 0 for every instance, consistent with equals treating all instances as
            // equal.
            return (0 * 31 + 0) * 31 + 0;
        }

        @Override
        public final String toString() {
            return StringBuilders.createBuilder("[", 0, "x", "], ", 0).append((Object) null).toString();
        }
    }
}
