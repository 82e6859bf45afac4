/*
 * Declares an empty Holders2 class holding an empty nested Builder class.
 */
package unnamed

class Holders2 {
    class Builder
}
