/*
 * Marker interface with two empty nested implementations, FirstVariant and SecondVariant.
 */
package unnamed;

public interface SealedVariant {
    class FirstVariant implements SealedVariant {
    }

    class SecondVariant implements SealedVariant {
    }
}
