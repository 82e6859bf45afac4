/*
 * Registry entry whose resolve method returns null instead of a resolved value.
 */
package unnamed;

class NullResult extends Registry.Entry<Object> {
    @Override
    public final Resolved resolve() {
        return null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
