/*
 * Declares an empty class holding an empty nested Entry class.
 */
package unnamed

class ConstantHolder {
    class Entry
}
