package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * An object which converts objects into strings and joins them together, placing a designated
 * <i>separator</i> between each pair of consecutive parts.
 */
@RetainedAnnotation2
@MarkerAnnotation9
public class Joiner {
  public final String separator;

  public Joiner(String separator) {
    // A null separator fails here at construction rather than later while joining.
    Objects.requireNonNull(separator);
    this.separator = separator;
  }

  public Joiner(Joiner prototype) {
    this.separator = prototype.separator;
  }

  /**
   * Appends the string representation of each of {@code parts}, using the previously configured
   * separator between each, to {@code builder}.
   */
  public void a(StringBuilder builder, Iterator<?> parts) throws IOException {
    // An empty iterator appends nothing; the separator goes only between parts, so "a" and "b"
    // with ", " give "a, b".
    if (parts.hasNext()) {
      builder.append(toString(parts.next()));
      while (parts.hasNext()) {
        builder.append(separator);
        builder.append(toString(parts.next()));
      }
    }
  }

  /**
   * Appends the string representation of each of {@code parts}, using the previously configured
   * separator between each, to {@code builder}, without throwing {@link IOException}.
   */
  public final void appendTo(StringBuilder builder, Iterator<?> parts) {
    try {
      a(builder, parts);
    } catch (IOException impossible) {
      // This implementation of a only appends to a StringBuilder, which does not throw
      // IOException.
      throw new AssertionError(impossible);
    }
  }

  /**
   * Returns a string containing the string representation of each of {@code parts}, using the
   * previously configured separator between each.
   */
  public final String join(Iterable<?> parts) {
    Iterator<?> iterator = parts.iterator();
    StringBuilder builder = new StringBuilder();
    appendTo(builder, iterator);
    return builder.toString();
  }

  public CharSequence toString(Object part) {
    // A null part throws NullPointerException; a CharSequence is appended as is, without calling
    // toString.
    Objects.requireNonNull(part);
    return (part instanceof CharSequence) ? (CharSequence) part : part.toString();
  }

  public Joiner skipNulls() {
    return new NullSkippingJoiner(this, this);
  }

  /** Joins map entries as {@code key=value}, separated by the joiner's separator. */
  public static final class MapJoiner {
    public final Joiner joiner;

    public MapJoiner(Joiner joiner) {
      this.joiner = joiner;
    }

    public final void a(StringBuilder builder, Iterator<?> parts) throws IOException {
      if (parts.hasNext()) {
        // Every element must be a Map.Entry or the cast throws, and null keys or values throw in
        // toString. Example: a=1 and b=2 with "&" give "a=1&b=2".
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) parts.next();
        Object key = entry.getKey();
        Joiner joiner = this.joiner;
        builder.append(joiner.toString(key));
        builder.append("=");
        builder.append(joiner.toString(entry.getValue()));
        while (parts.hasNext()) {
          builder.append(joiner.separator);
          Map.Entry<?, ?> e = (Map.Entry<?, ?>) parts.next();
          builder.append(joiner.toString(e.getKey()));
          builder.append("=");
          builder.append(joiner.toString(e.getValue()));
        }
      }
    }
  }
}
