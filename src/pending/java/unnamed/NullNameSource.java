package unnamed;

/**
 * NameSource whose getName always returns null, so callers must handle null.
 */
public final class NullNameSource extends NameSource
{
	@Override
	public final String getName()
	{
		return null;
	}
}
