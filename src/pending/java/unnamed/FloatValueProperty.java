/*
 * Property named "FloatValueHolder" that reads and writes field a of a y43 holder, ignoring the
 * target object passed to it.
 */
package unnamed;

class FloatValueProperty extends q43 {

    public final y43 holder;

    public FloatValueProperty(y43 floatHolder) {
        super("FloatValueHolder");
        this.holder = floatHolder;
    }

    @Override
    public final float getValue(Object obj) {
        return this.holder.a;
    }

    @Override
    public final void setValue(Object obj, float value) {
        this.holder.a = value;
    }
}
