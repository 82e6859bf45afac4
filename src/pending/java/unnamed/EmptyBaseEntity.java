/*
 * Final subclass of BaseEntity that adds no members of its own.
 */
package unnamed;

public final class EmptyBaseEntity extends BaseEntity {
}
