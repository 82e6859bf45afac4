/*
 * Holds one nullable string, exposed as a public Java field.
 */
package unnamed

@ApiMarker2
public class TextHolder {
    @JvmField
    public var `value`: String? = null
}
