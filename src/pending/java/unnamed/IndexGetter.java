/*
 * Function that always throws IndexOutOfBoundsException naming the stored index; a null argument
 * throws NullPointerException first, when it is unboxed.
 */
package unnamed;

public final class IndexGetter implements SingleArgFunction {
    public final int index;

    public IndexGetter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
    }
}
