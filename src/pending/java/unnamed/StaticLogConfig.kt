package unnamed

class StaticLogConfig : LogConfig2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every StaticLogConfig equals every other.
        return other is StaticLogConfig
    }

    override fun hashCode(): Int {
        // Calling hashCode always throws NullPointerException.
        throw NullPointerException()
    }

    override fun toString(): String = "StaticConfig(minSeverity=null, logWriterList=null)"
}
