/*
 * Public subclass of BaseHandler that adds no members or overrides.
 */
package unnamed;

@InternalMarker3
public class ErrorHandlerBase extends BaseHandler {
}
