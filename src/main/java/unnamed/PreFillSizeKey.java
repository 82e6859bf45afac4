/*
 * A key type whose instances all equal each other and all hash to 0, so a hashed collection keeps
 * at most one of them.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PreFillSizeKey
{
	static
	{
		Bitmap.Config config = Bitmap.Config.RGB_565;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return obj instanceof PreFillSizeKey;
	}

	@Override
	public final int hashCode()
	{
		return 0;
	}

	@Override
	public final String toString()
	{
		return "PreFillSize{width=0, height=0, config=null, weight=0}";
	}

	public static class Builder
	{
	}
}
