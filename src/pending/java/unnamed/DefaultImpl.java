/*
 * Empty subclass of BaseImpl, annotated with Marked.
 */
package unnamed;

@Marked
class DefaultImpl extends BaseImpl {
}
