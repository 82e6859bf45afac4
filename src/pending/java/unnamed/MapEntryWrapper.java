/*
 * Map entry that forwards to a wrapped entry but vets each new value. setValue asks
 * owner.source.outer.accepts with the key and the value, and Checks.checkArgument must pass before
 * the delegate's setValue runs.
 */
package unnamed;

import java.util.Map;

class MapEntryWrapper extends ForwardingEntry<Object, Object> {
    public final Map.Entry<Object, Object> entry;
    public final CheckedEntrySet owner;

    @Override
    public final Map.Entry<Object, Object> delegate() {
        return this.entry;
    }

    public MapEntryWrapper(CheckedEntrySet owner, Map.Entry<Object, Object> entry) {
        this.entry = entry;
        this.owner = owner;
    }

    @Override
    public final Object setValue(Object obj) {
        Checks.checkArgument(this.owner.source.outer.accepts(getKey(), obj));
        return super.setValue(obj);
    }
}
