/*
 * Package-private class with no state and only an explicit public no-argument constructor.
 */
package unnamed;

class Helper {
    public Helper() {
    }
}
