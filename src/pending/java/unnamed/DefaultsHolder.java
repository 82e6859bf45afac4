package unnamed;

public final class DefaultsHolder
{
	/**
	 * Empty nested class that only carries the Marked annotation.
	 */
	@Marked
	public static class Marker {}
}
