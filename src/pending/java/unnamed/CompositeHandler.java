/*
 * Interface extending HandlerBase without adding any members.
 */
package unnamed;

public interface CompositeHandler extends HandlerBase {
}
