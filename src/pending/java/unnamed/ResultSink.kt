/*
 * An Observer implementation whose accept takes any value, including null.
 */
package unnamed

class ResultSink : Observer {
    override fun accept(t: Any?): Unit = throw NullPointerException()
}
