/*
 * Unchecked error for a date string that failed to parse, quoting both the input and the reason.
 */
package unnamed

public class DateParseException(data: String, reason: String) :
    IllegalStateException("Failed to parse date string: \"$data\". Reason: \"$reason\"")
