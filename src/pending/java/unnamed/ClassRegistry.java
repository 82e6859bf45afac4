/*
 * Records pairs of source and target classes, each with a Transformer3, and answers which
 * registered targets can serve a given source type within a required type. Both methods
 * synchronize on the registry, so calls to them do not interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ClassRegistry {
    public final ArrayList registrations = new ArrayList();

    public final synchronized ArrayList resolveTargets(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // If the source already fits the requested type, that type alone is returned and no
        // registration is consulted; for Integer asked as Number the result is just Number.
        // Otherwise, in registration order, each target is kept once when its source is a
        // supertype of cls and it is itself a subtype of cls2.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.registrations.iterator();
            while (it.hasNext()) {
                Registration registration = (Registration) it.next();
                if (registration.sourceType.isAssignableFrom(cls) && cls2.isAssignableFrom(registration.targetType) && !arrayList.contains(registration.targetType)) {
                    arrayList.add(registration.targetType);
                }
            }
        }
        return arrayList;
    }

    public final synchronized void register(Class cls, Class cls2, Transformer3 transformer3) {
        this.registrations.add(new Registration(cls, cls2, transformer3));
    }

    public static final class Registration<Z, R> {
        public final Transformer3 converter;
        public final Class sourceType;
        public final Class targetType;

        public Registration(Class cls, Class cls2, Transformer3 transformer3) {
            this.sourceType = cls;
            this.targetType = cls2;
            this.converter = transformer3;
        }
    }
}
