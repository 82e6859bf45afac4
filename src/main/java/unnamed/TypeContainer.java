/*
 * Holds two empty nested classes and one annotation that is discarded at compile time; none of
 * them has state.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TypeContainer {

    public static class Builder {
    }

    @ClassMarker
    public static class Config {
    }

    @Retention(RetentionPolicy.SOURCE)
    @AnnotationMarker
    public @interface Marker {
    }
}
