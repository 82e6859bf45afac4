/*
 * Describes a function reference by receiver, owning class, name, signature, arity and flags, and
 * gives it value semantics. equals and hashCode both use all seven fields, so two references are
 * equal only when every field matches. getOwner and toString delegate to ey7.a.
 */
package unnamed;

import java.io.Serializable;

import kotlin.reflect.KDeclarationContainer;

@bw8
public class FunctionRef implements qs3, Serializable {
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int arity;
    private final boolean isTopLevel;
    private final int flags;

    @Override
    public int getArity() {
        return this.arity;
    }

    public FunctionRef(Class owner, String signature) {
        // Short form used for constructors: the name is "<init>", the arity and flags are 0, and
        // the receiver is the NO_RECEIVER marker.
        this(0, rr0.NO_RECEIVER, owner, "<init>", signature, 0);
    }

    public FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Both constructors leave isTopLevel false, so getOwner takes the package branch only if
        // this field is set some other way.
        this.isTopLevel = false;
        this.arity = arity;
        // The lowest bit is dropped: flags 5 (binary 101) is stored as 2, and flags 1 is stored as
        // 0.
        this.flags = flags >> 1;
    }

    public KDeclarationContainer getOwner() {
        Class cls = this.owner;
        // A null owner gives a null container instead of an exception.
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            return ey7.a.getOrCreateKotlinPackage(cls, "");
        }
        return ey7.a.getOrCreateKotlinClass(cls);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionRef)) {
            return false;
        }
        FunctionRef functionReference = (FunctionRef) obj;
        // Receiver and owner are compared through as4.b, while name and signature use
        // String.equals directly, so a null name on this side throws NullPointerException.
        return this.isTopLevel == functionReference.isTopLevel && this.arity == functionReference.arity && this.flags == functionReference.flags && as4.b(this.receiver, functionReference.receiver) && as4.b(this.owner, functionReference.owner) && this.name.equals(functionReference.name) && this.signature.equals(functionReference.signature);
    }

    @Override
    public int hashCode() {
        Object obj = this.receiver;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.owner;
        // Combines receiver, owner, name, signature, isTopLevel, arity and flags in that order
        // with multiplier 31; a null receiver or owner counts as 0, and the boolean adds 1231 or
        // 1237.
        return ((((StringBuilders.mixHash(StringBuilders.mixHash((hashCode + (cls != null ? cls.hashCode() : 0)) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31) + this.arity) * 31) + this.flags;
    }

    @Override
    public String toString() {
        return ey7.a.renderLambdaToString(this);
    }
}
