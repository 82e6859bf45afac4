/*
 * LogWriter whose log writes nothing: an empty msg throws NullPointerException at once, and any
 * other message also ends in NullPointerException.
 */
package unnamed

class MessageLogger2: LogWriter() {

    override fun log(
        priority: Severity?,
        msg: String,
        tag: String?,
        tr: Throwable?
    ) {
        val length = msg.length
        if (length<=0){
            throw NullPointerException()
        }
        val substring = msg.substring(0, 0)
        val max=StringsKt.ae(substring,'\n',0,6)
        if (max>=0){
            substring.substring(0, max)
        }
        throw NullPointerException()
    }
}
