/*
 * Holds the current per-user logger, which starts as a shared no-op logger. switchUserLog closes
 * the old logger, then keeps the no-op logger for a null user or opens a FileUserLogger on the
 * file AppDirectories gives for that user and "userlog".
 */
package unnamed;

import java.io.File;

public class UserLogHolder
{

	public final AppDirectories userLogFile;
	public UserLogger logger;

	public UserLogHolder(AppDirectories userLogFile)
	{
		this.userLogFile = userLogFile;
		this.logger =  NO_OP_LOGGER;
	}

	public static final NoOpLogger NO_OP_LOGGER = new NoOpLogger();

	public static final class NoOpLogger implements UserLogger
	{
		@Override
		public final void write(long l, String s)
		{
			// noop
		}

		@Override
		public final String getPath()
		{
			return null;
		}

		@Override
		public final void close()
		{
			// noop
		}
	}

	public final void switchUserLog(String userId)
	{
		this.logger.close();
		// The no-op logger is put back before the file logger is built, so if FileUserLogger's
		// constructor throws, the field never keeps the logger that was just closed.
		this.logger = NO_OP_LOGGER;
		if(userId == null)
		{
			return;
		}

		final File logFile = userLogFile.getFile(userId, "userlog");
		this.logger = new FileUserLogger(logFile);
	}
}
