/*
 * Generic single-method converter whose apply takes an untyped input and returns an
 * ErrorPublisher.
 */
package unnamed;

@ModuleAnnotation
@NonNullElements
public interface AsyncConverter<I, O> {
    ErrorPublisher apply(Object input);
}
