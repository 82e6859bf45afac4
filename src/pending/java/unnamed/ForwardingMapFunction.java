/*
 * Abstract base that combines zj3 and he5. Here an_2 and delegate return null, and the nested
 * standard subclass makes both final with the same null result.
 */
package unnamed;

@gj2
@a04
public abstract class ForwardingMapFunction<K, V> extends zj3<K, V> implements he5<K, V> {
    @Override
    public oq0 an_2() {
        return null;
    }

    @Override
    public Object delegate() {
        return null;
    }

    @Override
    public final Object apply(Object key) {
        throw new NullPointerException();
    }

    public abstract static class StandardForwardingMapFunction<K, V> extends ForwardingMapFunction<K, V> {
        @Override
        public final oq0 an_2() {
            return null;
        }

        @Override
        public final Object delegate() {
            return null;
        }
    }
}
