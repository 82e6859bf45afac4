/*
 * Single-argument function that stores its argument in an ErrorHolder's value field and returns
 * UnitValue.INSTANCE. The kind chosen at construction decides only how the argument is checked
 * first: kinds 0 to 3 expect an Integer, and any other kind expects a JsonElement2.
 */
package unnamed;

public final class ValueSetter implements SingleArgFunction {
    public final FlowUtils.ErrorHolder target;
    public final int kind;

    public ValueSetter(FlowUtils.ErrorHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Integer index = (Integer) obj;
                // The unboxing call throws NullPointerException on a null argument before anything
                // is stored, and a non-Integer argument fails the cast with ClassCastException.
                index.intValue();
                FlowUtils.ErrorHolder refObj = this.target;
                refObj.value = index;
                break;
            }
            case 1: {
                Integer index = (Integer) obj;
                index.intValue();
                FlowUtils.ErrorHolder refObj = this.target;
                refObj.value = index;
                break;
            }
            case 2: {
                Integer index = (Integer) obj;
                index.intValue();
                FlowUtils.ErrorHolder refObj = this.target;
                refObj.value = index;
                break;
            }
            case 3: {
                Integer index = (Integer) obj;
                index.intValue();
                FlowUtils.ErrorHolder refObj = this.target;
                refObj.value = index;
                break;
            }
            default: {
                JsonElement2 element = (JsonElement2) obj;
                // as4.g receives the element and the label "it" before the element is stored.
                as4.g(element, "it");
                FlowUtils.ErrorHolder refObj = this.target;
                refObj.value = element;
            }
        }

        return UnitValue.INSTANCE;
    }
}
