/*
 * Class whose only behaviour is a toString that always returns "0|0".
 */
package unnamed;

final class ZeroKey {
    @Override
    public final String toString() {
        return "0|0";
    }
}
