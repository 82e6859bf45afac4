/*
 * Abstract package-private class with no members, carrying two marker annotations.
 */
package unnamed;

@TypeMarker
@CompatMarker
abstract class AbstractHolder2 {

}
