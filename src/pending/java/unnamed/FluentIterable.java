package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@Immutable
@ElementTypesAreNonnullByDefault
public abstract class FluentIterable<E> implements Iterable<E> {
  public final IterableSupplierHolder iterableSupplier;

  /**
  * Constructor for use by subclasses. */
  public FluentIterable() {
    this.iterableSupplier = IterableSupplierHolder.empty();
  }

  /**
  * Wraps the given iterable. */
  public FluentIterable(final Iterable iterable) {
      this.iterableSupplier = IterableSupplierHolder.of(iterable);
  }

  /**
   * Returns a fluent iterable that wraps {@code iterable}, or {@code iterable} itself if it is
   * already a {@code FluentIterable}.
   */
  public static FluentIterable from(final Iterable iterable) {
    return iterable instanceof FluentIterable
        ? (FluentIterable) iterable
        : new IterableWrapper(iterable, iterable);
  }

  /**
   * Returns a fluent iterable over the elements of this fluent iterable that are instances of
   * {@code clazz}.
   */
  public final FluentIterable filter(final Class clazz) {
      Iterable iterable = getIterable();
      Objects.requireNonNull(iterable);
      Objects.requireNonNull(clazz);
      ElementPredicate predicate = Predicates2.instanceOf(clazz);
      return from(new FilteredIterable(iterable, predicate));
  }

    public static class FromIterableFunction<E> implements Function2 {
      @Override
      public final Object apply(Object fromObject) {
          return FluentIterable.from((Iterable) fromObject);
      }
    }

    /**
     * Returns the wrapped iterable, or this fluent iterable if it wraps none.
     */
    public final Iterable getIterable() {
        return (Iterable) iterableSupplier.get(this);
    }

    /**
    * Returns an immutable list containing all of the elements from this fluent iterable in
    * proper sequence.
    */
    public final ImmutableSequence toImmutableList() {
      Iterable iterable = getIterable();
      int flags = ImmutableSequence.DEFAULT_FLAGS;
      if (iterable instanceof Collection) {
        return ImmutableSequence.copyOf((Collection) iterable);
      }
      Iterator iterator = iterable.iterator();
      if (!iterator.hasNext()) {
        return RegularImmutableSequence.EMPTY;
      }
      Object first = iterator.next();
      if (!iterator.hasNext()) {
        return new SingletonSequence<>(first);
      }
      ImmutableSequence.Builder builder = new ImmutableSequence.Builder<>(4);
      builder.add(first);
      while (iterator.hasNext()) {
        builder.add(iterator.next());
      }
      return builder.build();
   }

    /**
     * Returns a string representation of the elements of this fluent iterable.
     */
    @Override
    public String toString() {
        return Iterables.toString(getIterable());
    }
}
