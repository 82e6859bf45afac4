/*
 * Abstract EntityBase subtype that adds only annotations and no members.
 */
package unnamed;

@MarkerAnnotation9
@ConsumedOnce
public abstract class BaseEntity2 extends EntityBase {
}
