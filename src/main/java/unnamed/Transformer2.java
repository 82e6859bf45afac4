/*
 * Generic single-method interface that maps an input of one type to an output of another.
 */
package unnamed;

public interface Transformer2<I, O> {
    O apply(I input);
}
