/*
 * Returns an empty string on every call, built from a fresh builder that never receives text.
 */
package unnamed;

public final class BlankStringSupplier extends StringSupplier {
    @Override
    public final String supply() {
        StringBuilder builder = new StringBuilder(30);

        return builder.toString();
    }
}
