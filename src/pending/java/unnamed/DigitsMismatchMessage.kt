/*
 * Builds, only when invoked, an error text comparing the digit run that was found with the
 * parser's stated requirement.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class DigitsMismatchMessage(val digits: ChannelUtils.IntHolder, val parser: DigitsParser) :
    Lambda<String>(0),
    () -> String {
    override fun invoke(): String {
        return "Only found ${digits.count} digits in a row, but need to parse ${parser.describeRequirement()}"
    }
}
