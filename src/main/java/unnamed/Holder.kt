/*
 * Declares Holder with an empty Nested class and no other members.
 */
package unnamed

class Holder {
    class Nested
}
