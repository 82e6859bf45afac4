/*
 * Declares the Extra interface, which holds only an empty nested interface.
 */
package unnamed

interface Extra {
    interface Nested
}
