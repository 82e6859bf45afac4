/*
 * Annotated interface extending BaseComponent that declares no members of its own.
 */
package unnamed;

@ImmutableAnnotation
@NullableMarker
public interface ScopedComponent extends BaseComponent {
}
