/*
 * Holds the zo0 source given at construction and implements xm9.a with no other members.
 */
package unnamed;

final class CallbackAdapter implements xm9.a {
    public final zo0 source;

    public CallbackAdapter(zo0 source) {
        this.source = source;
    }
}
