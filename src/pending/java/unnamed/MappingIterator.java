/*
 * List iterator over a TransformingList; transform applies the list's function to each element it
 * receives from the wrapped forward iterator.
 */
package unnamed;

import java.util.ListIterator;

class MappingIterator extends TransformingListIterator<Object, Object> {
  public final ListTransforms.TransformingList list;

  public MappingIterator(ListTransforms.TransformingList list, ListIterator forwardIterator) {
    super(forwardIterator);
    this.list = list;
  }

  @Override
  public final Object transform(Object object) {
    return this.list.function.apply(object);
  }
}
