/*
 * Reverse-order view over an immutable sorted set. It holds no elements of its own and answers
 * each query by calling the delegate with the mirrored operation. Its comparator is the delegate's
 * order reversed, and size, membership and the partial-view flag pass straight through. Range
 * views swap ends and are then reversed again, and asking for the descending view returns the
 * delegate itself, so reversing twice gives back the same object.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableSet;

@PlatformSpecific
@NonNullByDefaultAnnotation
final class DescendingSortedSet<E> extends ImmutableSortedSetBase<E> {
   public final ImmutableSortedSetBase delegate;

   public DescendingSortedSet(ImmutableSortedSetBase delegate) {
      super(SortOrder.from(delegate.comparator).reverse());
      this.delegate = delegate;
   }

   @Override
   public final ImmutableSortedSetBase createHeadSet(Object toElement, boolean inclusive) {
      return this.delegate.tailView(toElement, inclusive).descendingView();
   }

   @Override
   public final ImmutableSortedSetBase createSubSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
      // Ends are swapped: with delegate order 1..10, subSet(8, 3) here calls delegate.subView(3,
      // 8) and reverses it, giving 8, 7, ..., 3.
      return this.delegate.subView(toElement, toInclusive, fromElement, fromInclusive).descendingView();
   }

   @Override
   public final ImmutableSortedSetBase createTailSet(Object fromElement, boolean inclusive) {
      return this.delegate.headView(fromElement, inclusive).descendingView();
   }

   @Override
   public final Object ceiling(Object element) {
      // Ascending floor is descending ceiling: with 1, 3, 5, ceiling(4) here returns 3, the
      // delegate's floor.
      return this.delegate.floor(element);
   }

   @Override
   public final boolean contains(Object element) {
      return this.delegate.contains(element);
   }

   @Override
   public final Iterator descendingIterator() {
      return this.delegate.readOnlyIterator();
   }

   @Override
   public final NavigableSet descendingSet() {
      return this.delegate;
   }

   @Override
   public final boolean isPartialView() {
      return this.delegate.isPartialView();
   }

   @Override
   public final Object floor(Object element) {
      return this.delegate.ceiling(element);
   }

   @Override
   public final ReadOnlyIterator readOnlyDescendingIterator() {
      return this.delegate.readOnlyIterator();
   }

   @Override
   public final Object higher(Object element) {
      return this.delegate.lower(element);
   }

   @Override
   public final Iterator iterator() {
      // Ascending iteration over this view walks the delegate backwards, and the two descending
      // iterators below walk it forwards.
      return this.delegate.readOnlyDescendingIterator();
   }

   @Override
   public final Object lower(Object element) {
      return this.delegate.higher(element);
   }

   @Override
   public final ImmutableSortedSetBase createDescendingSet() {
      // descendingSet and descendingView are both overridden to return the delegate, so this class
      // does not use this builder path.
      throw new AssertionError("should never be called");
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   public final ReadOnlyIterator readOnlyIterator() {
      return this.delegate.readOnlyDescendingIterator();
   }

   @Override
   public final ImmutableSortedSetBase descendingView() {
      return this.delegate;
   }
}
