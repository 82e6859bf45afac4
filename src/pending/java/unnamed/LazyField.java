/*
 * Lets map entries whose values are LazyField holders show the held message in place of the
 * holder. LazyFieldIterator swaps such entries for LazyFieldEntry views, whose getValue and
 * setValue read and replace the message in the holder.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Map entries and iterators that expose the message held by a LazyField value.
public class LazyField extends LazyFieldBase {

  public static class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    /**
     * Set directly by LazyFieldIterator.next after construction, so it must be assigned before any
     * other call.
     */
    public Map.Entry<K, LazyField> entry;

    @Override
    public final K getKey() {
      return entry.getKey();
    }

    @Override
    public final Object getValue() {
      LazyField field = entry.getValue();
      if (field == null) {
        return null;
      }
      return field.getValue(null);
    }

    @Override
    public final Object setValue(Object value) {
      // Only MessageLite values are accepted. Anything else, including null, throws before the
      // holder changes.
      if (!(value instanceof MessageLite)) {
                throw new IllegalArgumentException(
                    "LazyField now only used for MessageSet, "
                        + "and the value of MessageSet must be an instance of MessageLite");
      }
      LazyField field = entry.getValue();
      MessageLite newValue = (MessageLite) value;
      MessageLite originalValue = field.value;
      field.cached = null;
      field.value = newValue;
      return originalValue;
    }
  }

  public static class LazyFieldIterator<K> implements Iterator<Map.Entry<K, Object>> {

    public final Iterator<Map.Entry<K, Object>> iterator;

    @SuppressWarnings("unchecked")
    public LazyFieldIterator(Iterator<Map.Entry<K, LazyField>> iterator) {
      this.iterator = (Iterator) iterator;
    }

    @Override
    public final boolean hasNext() {
      return iterator.hasNext();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Map.Entry<K, Object> next() {
      Map.Entry<K, Object> entry = iterator.next();
      // Entries with other values, or with null, pass through unchanged.
      if (entry.getValue() instanceof LazyField) {
        LazyFieldEntry<K> lazyEntry = new LazyFieldEntry<K>();
        lazyEntry.entry = (Map.Entry<K, LazyField>) (Map.Entry) entry;
        return (Map.Entry<K, Object>) (Map.Entry) lazyEntry;
      }
      return entry;
    }

    @Override
    public final void remove() {
      iterator.remove();
    }
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality, hash and text all come from the message returned by getValue(null).
    return getValue(null).equals(obj);
  }

  @Override
  public final int hashCode() {
    return getValue(null).hashCode();
  }

  @Override
  public final String toString() {
    return getValue(null).toString();
  }
}
