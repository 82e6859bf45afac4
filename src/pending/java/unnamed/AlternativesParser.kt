/*
 * Combines a head format structure and a list of alternative parts into one OperationChain. Its
 * parsers are the head's parser followed by each alternative's parser, in list order. The head
 * parser is delegated to the head structure. Equality compares head and alternatives, while the
 * hash combines head.formats with alternatives.
 */
package unnamed

import java.util.ArrayList

class AlternativesParser<T: Any?>(
    val head: ConcatenatedFormatStructure,
    val alternatives: ArrayList<*>
) : FormatSpec<T> {
    override val headParser: FormatterPart
        get() {
            return head.getHeadParser()
        }

    override fun buildAlternatives(): OperationChain {
        val parsers = buildList {
            add(head.parser())
            for (part in alternatives) {
                // Every element must be a FormatPart, or the cast throws ClassCastException.
                add((part as FormatPart).parser())
            }
        }
        return OperationChain(EmptyList, parsers)
    }

    public override fun equals(other: Any?): Boolean {
        if (other is AlternativesParser<*>) {
            val otherParser = other
            val otherHead = otherParser.head
            if (this.head == otherHead && alternatives == otherParser.alternatives) {
                return true
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        var i = head.formats.hashCode() * 31
        i += alternatives.hashCode()
        return i
    }

    public override fun toString(): String {
        return "AlternativesParsing(" + alternatives + ")"
    }


}
