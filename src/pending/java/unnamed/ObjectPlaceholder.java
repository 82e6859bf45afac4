/*
 * Declares an e31.f.a implementation over Object whose only member, toString, throws
 * NullPointerException on every call.
 */
package unnamed;

class ObjectPlaceholder implements e31.f.a<Object> {
    @Override
    public final String toString() {
        throw null;
    }
}
