/*
 * Kotlin single-receiver property reference. getGetter and getDelegate forward to the KProperty1
 * returned by getReflected, and computeReflected supplies that object by passing this reference to
 * ReflectionSupport.factory.property1.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class ReflectiveProperty extends PropertyReferenceBase implements KProperty1 {
    public ReflectiveProperty(Object owner, Class owningClass, String name, String signature, int flags) {
        super(owner, owningClass, name, signature, flags);
    }

    @Override // kotlin.reflect.KProperty1
    public KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Calling the reference as a function does the same as get on the receiver.
        return get(obj);
    }

    @Override // unnamed.PropertyReferenceBase
    public KCallable computeReflected() {
        return ReflectionSupport.factory.property1(this);
    }

    @Override
    @ApiSince
    public Object getDelegate(Object obj) {
        return ((KProperty1) getReflected()).getDelegate(obj);
    }
}
