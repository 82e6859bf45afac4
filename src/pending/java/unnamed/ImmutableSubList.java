/*
 * A fixed-size window over a parent f0b list. It shares the parent's backing array and shifts
 * every index by a fixed offset.
 */
package unnamed;

final class ImmutableSubList extends f0b {
    public final transient int offset;
    public final transient int size;
    public final f0b list;

    public ImmutableSubList(f0b parent, int offset, int size) {
        this.list = parent;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int b() {
        // End position in the shared array. For example, a parent start of 2, offset 3 and size 4
        // give a start of 5 and an end of 9.
        return this.list.c() + this.offset + this.size;
    }

    @Override
    public final int c() {
        return this.list.c() + this.offset;
    }

    @Override
    public final Object[] e() {
        return this.list.e();
    }

    @Override
    public final f0b subList(int i, int i2) {
        // Bounds are checked against this view's size, then shifted by the offset, so the parent
        // builds the result instead of it wrapping this view.
        zza.b(i, i2, this.size);
        int start = this.offset;
        return this.list.subList(i + start, i2 + start);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against size before being shifted into the parent.
        zza.a(i, this.size);
        return this.list.get(this.offset + i);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
