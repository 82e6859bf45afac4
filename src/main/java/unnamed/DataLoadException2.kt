/*
 * An IOException that carries only a cause, passed straight to the IOException constructor.
 */
package unnamed

import java.io.IOException

class DataLoadException2(cause: Throwable) : IOException(cause)
