/*
 * Writer that tracks tab indentation. newline writes a line break followed by one tab per level,
 * and maybeNewline skips exactly one newline that comes right after indent.
 */
package unnamed

class IndentedWriter protected constructor() : BaseWriter(null) {

    var indentLevel = 0

    override fun indent() {
        pending = true
        indentLevel++
    }

    override fun newline() {
        pending = false
        write("\n")
        // Level 2 writes a line break followed by two tabs; zero or negative levels, such as after
        // extra unindent calls, write no tabs.
        if (indentLevel > 0) {
            write("\t".repeat(indentLevel))
        }
    }

    override fun maybeNewline() {
        if (pending) {
            pending = false
        } else {
            newline()
        }
    }

    override fun space() {
        write(' ')
    }

    override fun unindent() {
        indentLevel--
    }
}
