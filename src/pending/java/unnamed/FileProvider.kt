/*
 * Zero-arity lambda that also acts as a ResultProvider of File.
 */
package unnamed

import java.io.File

internal class FileProvider : ArityLambda<File>(0), ResultProvider<File> {
	override fun invoke(): File {
		throw NullPointerException()
	}
}
