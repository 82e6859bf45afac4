/*
 * Empty interface whose only content is the InternalApi annotation it carries.
 */
package unnamed;

@InternalApi
public interface MarkedInterface {
}
