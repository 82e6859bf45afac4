package unnamed;

import java.util.Map;

/**
 * Wraps each class-keyed map entry in a {@link ClassKeyEntry}.
 */
class ClassMapEntryConverter extends TransformingIterator<Map.Entry<Class<Object>, Object>, Map.Entry<Class<Object>, Object>> {

    @Override
    public final Map.Entry<Class<Object>, Object> transform(Map.Entry<Class<Object>, Object> input) {
        return new ClassKeyEntry(input);
    }

    /**
     * Protected, so only subclasses or classes in this package create one.
     */
    protected ClassMapEntryConverter() {
        super(null);
    }
}
