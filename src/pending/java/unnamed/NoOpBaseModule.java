/*
 * An empty final subclass of BaseEntity that adds no members.
 */
package unnamed;

public final class NoOpBaseModule extends BaseEntity {
}
