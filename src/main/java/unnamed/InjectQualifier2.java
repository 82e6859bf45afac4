/*
 * Declares an empty javax.inject qualifier annotation, so injection bindings can be told apart by
 * this marker.
 */
package unnamed;

import javax.inject.Qualifier;

@Qualifier
public @interface InjectQualifier2 {
}
