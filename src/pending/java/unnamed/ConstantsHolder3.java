/*
 * Empty final class that carries only two annotations and declares no members.
 */
package unnamed;

@ExperimentalMarker2
@CheckedAnno
public final class ConstantsHolder3 {}
