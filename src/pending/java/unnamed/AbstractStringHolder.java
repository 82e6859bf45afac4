/*
 * Abstract Service2 base with a final toString, plus two non-static inner classes: a Supplier2 of
 * String and an AbstractService subclass. Both need an enclosing instance to be created.
 */
package unnamed;

@ThreadSafeAnnotation
@NonNullByDefaultAnnotation
@ComponentAnnotation
public abstract class AbstractStringHolder implements Service2 {

  @Override
  public final String toString() {
    throw null;
  }

  public final class StringSupplier implements Supplier2<String> {
    @Override
    public final String get() {
      throw null;
    }
  }

  public final class StringWrapper extends AbstractService {

    @Override
    public final String toString() {
      throw null;
    }
  }
}
