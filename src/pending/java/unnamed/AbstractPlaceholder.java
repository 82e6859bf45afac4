/*
 * Abstract subclass of BaseEntity that adds only two annotations and no members.
 */
package unnamed;

@MarkerAnnotation9
@ConsumedOnce
public abstract class AbstractPlaceholder extends BaseEntity {
}
