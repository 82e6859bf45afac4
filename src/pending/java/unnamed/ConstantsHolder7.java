package unnamed;

public final class ConstantsHolder7
{
	/**
	 * Empty nested class that only carries the Marked annotation.
	 */
	@Marked
	public static class Marker {}
}
