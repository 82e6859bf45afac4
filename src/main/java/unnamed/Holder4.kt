/*
 * Declares an empty class whose only member is an empty nested class.
 */
package unnamed

class Holder4 {

    class Nested
}
