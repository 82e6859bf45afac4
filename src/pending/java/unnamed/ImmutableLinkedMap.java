/*
 * Insertion-ordered map whose overridden mutators each check a mutable flag first and throw
 * UnsupportedOperationException once it is false. The put, putIfAbsent, merge and replace paths
 * reject null keys or values. Equality and hashing compare byte array values by content rather
 * than identity. A shared EMPTY instance is frozen when the class loads, and mutableCopy returns
 * an editable copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A {@link LinkedHashMap} that can be frozen: once it is no longer mutable, every mutating call
 * throws {@link UnsupportedOperationException}. Byte array values compare by content.
 */
public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * Set to true by the no-argument constructor; the copy constructor leaves it false, so a map
     * built from another map is frozen unless the caller sets it.
     */
    public boolean mutable;

    /**
     * Shared empty instance; the static block freezes it right after construction, so each
     * overridden mutator on it throws.
     */
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();

    static {
        EMPTY.mutable = false;
    }

    public ImmutableLinkedMap() {
        mutable = true;
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    /**
     * Returns a mutable copy of this map.
     */
    public ImmutableLinkedMap<K, V> mutableCopy() {
        // An empty source yields a fresh map from the no-argument constructor, which is already
        // mutable.
        if (isEmpty()) {
            return new ImmutableLinkedMap<>();
        }
        ImmutableLinkedMap<K, V> copy = new ImmutableLinkedMap<>(this);
        // The copy constructor leaves the flag false, so it must be set here explicitly.
        copy.mutable = true;
        return copy;
    }

    public void checkMutable() {
        // Each overridden mutator calls this first, so a frozen map throws before any null check
        // or change.
        if (!mutable) throw new UnsupportedOperationException();
    }

    /**
     * Returns a hash code that treats byte arrays by content.
     */
    public static int hashCodeOf(Object value) {
        // Byte arrays hash by content: the seed is the length, each signed byte is folded in as
        // result*31+b, and a zero result becomes 1. For example, {1, 2} gives 2*31+1 = 63, then
        // 63*31+2 = 1955.
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            int length = bytes.length;
            Charset charset = Internals.CHARSET;
            int result = length;
            for (int i = 0; i < length; i++) {
                result = result * 31 + bytes[i];
            }
            return result != 0 ? result : 1;
        }
        // EnumValue instances cannot be hashed here and throw.
        if (value instanceof Internals.EnumValue) {
            throw new UnsupportedOperationException();
        }
        // Any other value uses its own hashCode; a null value throws NullPointerException here.
        return value.hashCode();
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the immutable empty set rather than a live view, so entries added
        // later do not appear in a set obtained while empty.
        return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        // Accepts any Map, not only this class, and compares entry by entry after a size check.
        if (!(other instanceof Map)) return false;
        Map that = (Map) other;
        if (this == that) return true;
        if (size() != that.size()) return false;

        for (Map.Entry<K, V> e : entrySet()) {
            // containsKey is checked separately, so a key missing from the other map fails even if
            // its get would return null.
            if (!that.containsKey(e.getKey())) return false;
            Object thatValue = that.get(e.getKey());
            Object thisValue = e.getValue();
            // Byte arrays are compared by content only when both sides are arrays; otherwise the
            // value's own equals decides.
            if (thisValue instanceof byte[] && thatValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) thisValue, (byte[]) thatValue)) return false;
            } else {
                if (!thisValue.equals(thatValue)) return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each entry adds its key hash XOR its value hash, with byte arrays hashed by content
        // through hashCodeOf; since addition is used, the sum does not depend on iteration order.
        int result = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            result += hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue());
        }
        return result;
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        Charset charset = Internals.CHARSET;
        Objects.requireNonNull(key);
        // Nulls are rejected with NullPointerException only after the mutability check has passed.
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        checkMutable();
        // Every source key and value is checked before anything is inserted, so a null anywhere
        // throws and leaves this map unchanged.
        for (K key : (Set<K>) map.keySet()) {
            Charset charset = Internals.CHARSET;
            Objects.requireNonNull(key);
            Objects.requireNonNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public boolean remove(Object key, Object value) {
        checkMutable();
        return super.remove(key, value);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        checkMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.putIfAbsent(key, value);
    }

    @Override
    public V compute(K key, BiFunction<? super K, ? super V, ? extends V> remappingFunction) {
        checkMutable();
        Objects.requireNonNull(key);
        // The remapping result is not null-checked; under the Map contract, a null result removes
        // the entry.
        return super.compute(key, remappingFunction);
    }

    @Override
    public V computeIfAbsent(K key, Function<? super K, ? extends V> mappingFunction) {
        checkMutable();
        Objects.requireNonNull(key);
        // A null result from the mapping function stores nothing, under the Map contract.
        return super.computeIfAbsent(key, mappingFunction);
    }

    @Override
    public V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> remappingFunction) {
        checkMutable();
        // The key is passed through without a null check, unlike the neighbouring mutators.
        return super.computeIfPresent(key, remappingFunction);
    }

    @Override
    public V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> remappingFunction) {
        checkMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        // A null result from the remapping function removes the entry, under the Map contract.
        return super.merge(key, value, remappingFunction);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        checkMutable();
        // Only the new value is null-checked; the key and old value are used just for matching.
        Objects.requireNonNull(newValue);
        return super.replace(key, oldValue, newValue);
    }

    @Override
    public V replace(K key, V value) {
        checkMutable();
        Objects.requireNonNull(value);
        return super.replace(key, value);
    }

    @Override
    public void replaceAll(BiFunction<? super K, ? super V, ? extends V> function) {
        checkMutable();
        // Each computed value is null-checked as it is produced, so a null result throws partway
        // through and leaves earlier entries already replaced.
        super.replaceAll((k, v) -> Objects.requireNonNull(function.apply(k, v)));
    }
}
