/*
 * Declares a nested Sentinel class; neither class has any members.
 */
package unnamed

class Sentinels() {

    class Sentinel
}
