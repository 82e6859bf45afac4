/*
 * Abstract multiset wrapper in which each overridden method of the outer class forwards to the
 * multiset that the subclass returns from delegateMultiset(), with equals adding only an identity
 * shortcut. Subclasses supply only that delegate. The inner entry view does not forward to it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

@hj2
@xz3
public abstract class DelegatingMultiset<E> extends ak3<E> implements ve6<E> {

    public class MultisetEntryView extends gf6.c<E> {
        @Override
        public final ve6 d() {
            return null;
        }

        @Override
        public final Iterator iterator() {
            throw null;
        }
    }

    public DelegatingMultiset() {
    }

    /**
     * The int argument is ignored, and neither constructor sets any state.
     */
    public DelegatingMultiset(int i) {
    }

    /**
     * It is called again on every forwarded operation rather than cached, so each call uses
     * whatever multiset it returns at that moment.
     */
    public abstract ve6 delegateMultiset();

    @Override
    public int add(int i, Object obj) {
        return delegateMultiset().add(i, obj);
    }

    @Override
    public boolean ak(int i, Object obj) {
        return delegateMultiset().ak(i, obj);
    }

    @Override
    public Collection an_2() {
        return delegateMultiset();
    }

    @Override
    public int bc(Object obj) {
        return delegateMultiset().bc(obj);
    }

    @Override
    public final int count(Object obj) {
        return delegateMultiset().count(obj);
    }

    @Override
    public Object delegate() {
        return delegateMultiset();
    }

    @Override
    public Set elementSet() {
        return delegateMultiset().elementSet();
    }

    @Override
    public Set entrySet() {
        return delegateMultiset().entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same object is equal at once. Otherwise the delegate decides, so the wrapper equals
        // whatever its delegate equals.
        return obj == this || delegateMultiset().equals(obj);
    }

    @Override
    public final int hashCode() {
        // Using the delegate's hash keeps hashCode consistent with the delegating equals.
        return delegateMultiset().hashCode();
    }

    @Override
    public int n(int i, Object obj) {
        return delegateMultiset().n(i, obj);
    }
}
