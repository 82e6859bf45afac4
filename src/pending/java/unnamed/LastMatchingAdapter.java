/*
 * Exposes only a prefix of a wrapped adapter, ending at the last item whose Wrapper.matches() is
 * true. lastIndex holds that position, or -1 when nothing matches. g() reports lastIndex + 1 as
 * the size, and a() reads through to the wrapped adapter. A DataObserver registered on the wrapped
 * adapter's observable keeps lastIndex current and forwards each change, clipped to the prefix, as
 * an event code sent through this adapter.
 */
package unnamed;

import androidx.leanback.widget.bs;

class LastMatchingAdapter extends bs {
    public int lastIndex;
    public final bs.b observer;
    public final bs wrapped;

    public LastMatchingAdapter(ObjectAdapter objectAdapter) {
        super(objectAdapter.presenter);
        this.wrapped = objectAdapter;
        refreshLastIndex();
        this.observer = new DataObserver();
        refreshLastIndex();
        objectAdapter.observable.registerObserver(this.observer);
    }

    // Only items up to the last matching one are exposed.
    public final void refreshLastIndex() {
        this.lastIndex = -1;
        // Scans from the end, so the first match found is the last one; every item must be a
        // Wrapper or the cast throws.
        int g = this.wrapped.g() - 1;
        while (true) {
            if (g < 0) {
                break;
            } else if (((Wrapper) this.wrapped.a(g)).matches()) {
                this.lastIndex = g;
                break;
            } else {
                g--;
            }
        }
    }

    @Override
    public final int g() {
        return this.lastIndex + 1;
    }

    @Override
    public final Object a(int i) {
        return this.wrapped.a(i);
    }

    public class UnimplementedObserver extends bs.b {
        @Override
        public final void a() {
            throw null;
        }
    }

    public class DataObserver extends bs.b {
        @Override
        public final void a() {
            // Any unspecified change recomputes the prefix and sends the full refresh event 16.
            LastMatchingAdapter.this.refreshLastIndex();
            dispatchEvent(16, -1, -1);
        }

        @Override
        public final void c(int i, int i2) {
            // With lastIndex 5, a range starting at 3 with size 2 moves lastIndex to 7 and is
            // forwarded as event 4 at (3, 2). A range past the prefix only matters if it creates a
            // later match: if the new last match is 10, the newly exposed positions 6 to 10 are
            // forwarded as (6, 5).
            int i4 = LastMatchingAdapter.this.lastIndex;
            if (i <= i4) {
                LastMatchingAdapter lastMatchingAdapter = LastMatchingAdapter.this;
                lastMatchingAdapter.lastIndex = lastMatchingAdapter.lastIndex + i2;
                dispatchEvent(4, i, i2);
                return;
            }
            LastMatchingAdapter.this.refreshLastIndex();
            LastMatchingAdapter lastMatchingAdapter2 = LastMatchingAdapter.this;
            if (lastMatchingAdapter2.lastIndex > i4) {
                dispatchEvent(4, i4 + 1, lastMatchingAdapter2.lastIndex - i4);
            }
        }

        @Override
        public final void d(int i, int i2) {
            int i4 = LastMatchingAdapter.this.lastIndex;
            // With lastIndex 5, a range (2, 3) ends at 4, inside the prefix, so lastIndex becomes
            // 2 and event 8 is forwarded unchanged. Otherwise the prefix is recomputed, and if it
            // shrank, the lost count is reported from the earlier of the new end + 1 and the range
            // start.
            if ((i + i2) - 1 < i4) {
                LastMatchingAdapter lastMatchingAdapter = LastMatchingAdapter.this;
                lastMatchingAdapter.lastIndex = lastMatchingAdapter.lastIndex - i2;
                dispatchEvent(8, i, i2);
                return;
            }
            LastMatchingAdapter.this.refreshLastIndex();
            int i3 = LastMatchingAdapter.this.lastIndex;
            int i5 = i4 - i3;
            if (i5 > 0) {
                dispatchEvent(8, Math.min(i3 + 1, i), i5);
            }
        }

        @Override
        public final void b(int i, int i2) {
            int i3 = LastMatchingAdapter.this.lastIndex;
            // Ranges starting past the prefix are dropped, and others are cut at its end:
            // lastIndex 5 with range (4, 10) forwards (4, 2).
            if (i <= i3) {
                dispatchEvent(2, i, Math.min(i2, (i3 - i) + 1));
            }
        }

        /**
         * Maps event codes 2, 4, 8 and 16 to this adapter's c, d, e and b methods; any other code
         * throws IllegalArgumentException.
         */
        public final void dispatchEvent(int i, int i2, int i3) {
            bs bsVar = LastMatchingAdapter.this;
            if (i == 2) {
                bsVar.c(i2, i3);
            } else if (i == 4) {
                bsVar.d(i2, i3);
            } else if (i == 8) {
                bsVar.e(i2, i3);
            } else if (i == 16) {
                bsVar.b();
            } else {
                throw new IllegalArgumentException(ConcatUtils.format("Invalid event type ", i));
            }
        }
    }
}
