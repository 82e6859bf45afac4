/*
 * Declares an empty class that has one empty nested class, Holder.
 */
package unnamed

class Builders {
    class Holder
}
