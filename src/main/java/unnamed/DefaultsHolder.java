/*
 * Holds only an empty nested Marker class annotated with RequiresApi.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class DefaultsHolder
{
	@RequiresApi
	public static class Marker {}
}
