/*
 * Package-private holder with only an explicit no-argument constructor.
 */
package unnamed;

class UtilityHolder8 {
    public UtilityHolder8() {
    }
}
