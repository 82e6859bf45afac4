/*
 * HelperBase subclass that adds nothing beyond an explicit empty no-argument constructor.
 */
package unnamed;

final class NoOpHelper extends HelperBase {
    public NoOpHelper() {
    }
}
