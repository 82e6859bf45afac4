/*
 * Immutable value class holding one nullable Integer, read through ValueHolder5's getCount. It
 * provides value equality, hashing and a string form. The nested Builder sets the value and builds
 * a new instance.
 */
package unnamed;

final class ExternalPRequestContext extends ValueHolder5 {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final Integer getCount() {
        return originAssociatedProductId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality is checked against any ValueHolder5 through getCount, not only this class.
        if (!(o instanceof ValueHolder5)) {
            return false;
        }
        ValueHolder5 other = (ValueHolder5) o;
        Integer obj = originAssociatedProductId;
        Integer obj2 = other.getCount();
        if (obj != null) {
            return obj.equals(obj2);
        }
        // Two null values count as equal.
        return obj2 == null;
    }

    @Override
    public final int hashCode() {
        Integer obj = originAssociatedProductId;
        // Example: null hashes to 0 ^ 1000003 = 1000003, and 5 gives 5 ^ 1000003 = 1000006.
        return (obj == null ? 0 : obj.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + originAssociatedProductId + "}";
    }

    public static final class Builder extends ValueHolder5.Builder {
        public Integer originAssociatedProductId;

        @Override
        public final ValueHolder5.Builder setCount(Integer num) {
            // Returns the builder for chaining. build uses null if this was never called.
            this.originAssociatedProductId = num;
            return this;
        }

        @Override
        public final ValueHolder5 build() {
            return new ExternalPRequestContext(originAssociatedProductId);
        }
    }
}
