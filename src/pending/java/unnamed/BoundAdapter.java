/*
 * Entry list tied to an owning ImmutableMultisetBase, which it binds as its outer instance and
 * also keeps in a public field.
 */
package unnamed;

class BoundAdapter extends ImmutableMultisetBase<Object>.EntryList<Multiset.Entry<Object>> {
    public final ImmutableMultisetBase owner;

    public BoundAdapter(ImmutableMultisetBase owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public final Object getItem(int i) {
        throw null;
    }
}
