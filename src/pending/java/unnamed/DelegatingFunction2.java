/*
 * A single Function that dispatches on kind to one of five calls. It uses target as the fixed
 * first operand and the apply argument as the second. This lets one class stand in for several
 * small lambdas.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class DelegatingFunction2 implements Function {
    public final Object target;

    /**
     * The runtime type of target must match what its kind expects, or apply fails with
     * ClassCastException.
     */
    public DelegatingFunction2(Object interfaceInstance, int interfaceIndex) {
        this.target = interfaceInstance;
        this.kind = interfaceIndex;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 ignores the argument and runs the LambdaAdapter's action. Kinds 1 and 2 pass
        // target and the argument, as a DynamicScheme, to DynamicColor.b and DynamicColor.a. Kind
        // 3 forwards to LambdaDispatcher2 and casts the result to AtomicInteger. Any other kind
        // passes target and the argument, as an Hct, to TemperatureCache.a.
        switch (kind) {
            case 0: return ((LambdaAdapter) target).action.invoke();
            case 1: return DynamicColor.b((TonalPalette) target, (DynamicScheme) obj);
            case 2: return DynamicColor.a((Hct) target, (DynamicScheme) obj);
            case 3: return (AtomicInteger) ((LambdaDispatcher2) target).invoke(obj);
            default: return TemperatureCache.a((TemperatureCache) target, (Hct) obj);
        }
    }

    public final int kind;
}
