/*
 * Passes source, destination and message unchanged to the nz2 constructor, adding nothing.
 */
package unnamed

import java.io.File

class FileBackedTask(source: File, destination: File, message: String) : nz2(source, destination, message)
