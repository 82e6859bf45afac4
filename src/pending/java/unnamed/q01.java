/*
 * Registering a presenter through c stores it in map b under a class and adds it once to list a,
 * which b() returns as an array. Lookup in a starts at the object's exact class and climbs
 * superclasses only until some class has a mapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** Picks a presenter by the item's class, walking up the superclass chain. */
public final class q01 extends yi7 {
    public final ArrayList a = new ArrayList();
    public final HashMap b = new HashMap();

    @Override
    public final androidx.leanback.widget.ci a(Object obj) {
        Object entry;
        if (obj == null) {
            return null;
        }
        Class<?> cls = obj.getClass();
        // A mapped yi7 is asked first and its non-null answer wins. Any non-null entry ends the
        // climb, so a mapping on a subclass hides those on its superclasses. Example: with only
        // Object mapped, a String misses, moves to Object, finds the entry and stops; with nothing
        // mapped the climb runs off Object and returns null.
        do {
            entry = this.b.get(cls);
            if (entry instanceof yi7) {
                androidx.leanback.widget.ci presenter = ((yi7) entry).a(obj);
                if (presenter != null) {
                    return presenter;
                }
            }
            cls = cls.getSuperclass();
            if (entry != null) {
                break;
            }
        } while (cls != null);
        return (androidx.leanback.widget.ci) entry;
    }

    @Override
    public final androidx.leanback.widget.ci[] b() {
        ArrayList arrayList = this.a;
        return (androidx.leanback.widget.ci[]) arrayList.toArray(new androidx.leanback.widget.ci[arrayList.size()]);
    }

    public final void c(Class<?> cls, androidx.leanback.widget.ci presenter) {
        this.b.put(cls, presenter);
        ArrayList arrayList = this.a;
        // contains keeps the list free of repeats when one presenter serves several classes;
        // re-registering a class replaces its map entry but leaves the earlier presenter in the
        // list.
        if (!arrayList.contains(presenter)) {
            arrayList.add(presenter);
        }
    }
}
