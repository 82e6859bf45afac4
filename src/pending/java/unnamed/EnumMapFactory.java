/*
 * Creates an empty EnumMap keyed by the class given at construction. The EnumMap constructor
 * throws NullPointerException when that class is null.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

class EnumMapFactory extends MapBuilders.KeyedBuilder<Enum<?>> {
    public final Class keyClass;

    EnumMapFactory(Class keyClass) {
        this.keyClass = keyClass;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final Map create() {
        return new EnumMap(this.keyClass);
    }
}
