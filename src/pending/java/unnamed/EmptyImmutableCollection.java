/*
 * Serializable AbstractBase2 subclass nesting an empty EntryView; its toString returns null.
 */
package unnamed;

import java.io.Serializable;

@ImmutableAnnotation
@SerializableAnnotation
final class EmptyImmutableCollection extends AbstractBase2 implements Serializable {

    public final class EntryView extends HasherBase {
    }

    @Override
    public final String toString() {
        return null;
    }
}
