/*
 * Package-private Converter3 implementation whose apply is declared to return an ErrorPublisher,
 * with its own toString.
 */
package unnamed;

class ValueMapper implements Converter3<Object, Object> {

    @Override
    public final ErrorPublisher apply(Object value) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
