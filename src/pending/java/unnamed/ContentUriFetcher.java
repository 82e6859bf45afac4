/*
 * Loads data from a content Uri through a ContentResolver and leaves opening and closing the data
 * to subclasses. loadData opens the data synchronously and reports to the callback, and cleanup
 * later closes whatever loadData stored.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class ContentUriFetcher<T> implements DataFetcher<T>
{
	public final ContentResolver resolver;
	public final Uri uri;
	public Object data;

	public ContentUriFetcher(ContentResolver resolver, Uri uri)
	{
		this.resolver = resolver;
		this.uri = uri;
	}

	@Override
	public final void loadData(LoadPriority priority, DataCallback callback)
	{
		try
		{
			// The result is stored in data before the callback runs, so cleanup can close it. Only
			// FileNotFoundException is reported as a failure; any other exception propagates to
			// the caller.
			callback.onDataReady(data = openData(resolver, uri));
		}
		catch (FileNotFoundException e)
		{
			callback.onLoadFailed(e);
		}
	}

	@Override
	public final void cleanup()
	{
		// Calling cleanup before a successful load does nothing, and a failed close is ignored.
		if (data != null)
		{
			try
			{
				closeData(data);
			}
			catch (IOException ignored)
			{
			}
		}
	}

	@Override
	public final void cancel()
	{
		// Do nothing.
	}

	@Override
	public final DataSource2 getDataSource()
	{
		return DataSource2.LOCAL;
	}

	public abstract Object openData(ContentResolver resolver, Uri uri) throws FileNotFoundException;

	public abstract void closeData(Object data) throws IOException;
}
