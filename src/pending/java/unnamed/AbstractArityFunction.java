/*
 * Base for function objects that declare a fixed arity through getArity and expose final invoke
 * overloads for zero to five arguments. Each overload first calls checkArity with its own argument
 * count. A mismatch fails with IllegalStateException, and a match still ends in
 * UnsupportedOperationException, so none of them returns a value. Subclasses supply only getArity.
 */
package unnamed;

import java.io.Serializable;

@FunctionMarker
@Deprecated
public abstract class AbstractArityFunction
        implements
            FunctionBase,
            Serializable,

            ResultProvider,
            SingleArgFunction,
            Function2Type,
            Function3,
            InvokableType,
            QuintFunction,
            CallableType,
            Function8,
            LambdaType,
            Function9,
            FunctionalType,
            ElevenArgFunction,
            ApplicableType,
            FunctionSignature,
            InvocationTarget,
            FunctionShape,
            CallSignature,
            LambdaShape,
            InvokableShape,
            CallableShape,
            FunctionKind,
            LambdaKind,
            InvocationKind {

    /**
     * Must return how many arguments the instance accepts, and the same value on each call, since
     * checkArity compares every invoke overload's count against it.
     */
    public abstract int getArity();

    @Override
    public final Object invoke() {
        // For example, on an instance whose getArity returns 2, this throws IllegalStateException
        // and never reaches the UnsupportedOperationException below.
        checkArity(0);
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object invoke(Object p1) {
        checkArity(1);
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        checkArity(2);
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        checkArity(3);
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        checkArity(4);
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        checkArity(5);
        throw new UnsupportedOperationException();
    }

    /**
     * Public, so callers can check a count without invoking. getArity is read a second time when
     * the message is built, and the actual arity is appended after the expected one.
     */
    public final void checkArity(int expected) {
        if (getArity() != expected) {
            throw new IllegalStateException(
                    CommonUtils.newBuilderWithInt(expected,
                                    "Wrong function arity, expected: ",
                                    ", actual: ").append(getArity()).toString());
        }
    }

}
