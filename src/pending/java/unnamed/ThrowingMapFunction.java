/*
 * Transformer whose apply never returns: it throws a NullPointerException for every input.
 */
package unnamed;

class ThrowingMapFunction implements Transformer {

    @Override
    public final Object apply(Object input) {
        throw null;
    }
}
