/*
 * Implements Callback2 for Any with an empty body and declares no members.
 */
package unnamed

class NoOpCallback6 : Callback2<Any> {

}
