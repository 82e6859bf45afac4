/*
 * Declares an empty class Containers with an empty nested class Nested.
 */
package unnamed

class Containers {
    class Nested
}
