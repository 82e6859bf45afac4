/*
 * A serialization exception whose message reports the unrecognized field index it receives.
 */
package unnamed

import kotlinx.serialization.SerializationException

public class UnknownFieldException(index: Int) : SerializationException(
    "An unknown field for index $index"
)
