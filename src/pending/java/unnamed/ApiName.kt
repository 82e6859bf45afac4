/*
 * Holds a required name and an optional, nullable label as read-only properties.
 */
package unnamed

@AbstractWorkMarker
@MarkerAnnotation6
public class ApiName(
    public val name: String,
    public val label: String?,
)
