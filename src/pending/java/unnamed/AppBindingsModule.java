/*
 * Declares an empty final class that carries the ClassMarker and EnumAnno annotations.
 */
package unnamed;

@ClassMarker
@EnumAnno
public final class AppBindingsModule {}
