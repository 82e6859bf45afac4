/*
 * Sparse row of solver variables stored as a doubly linked list laid over parallel arrays, with
 * head pointing to the first slot. values holds each slot's variable key, weights its coefficient,
 * and previousLinks and nextLinks its neighbours. A free slot has value -1, the links end at -1,
 * and count tracks how many slots are linked. List walks start at head and follow nextLinks for up
 * to count steps, so scaling, negating and indexed reads visit entries in list order.
 */
package unnamed;

import java.util.Arrays;

public class LinkedVariableSet implements ArrayRow.RowVariables {
    /**
     * Length of every parallel array; it doubles when the row grows.
     */
    public int capacity;
    /**
     * Reset to -1 together with values by clear and by growth.
     */
    public int[] keys;
    /**
     * Variable key for each slot; -1 marks a free slot that insertVariable can reuse.
     */
    public int[] values;
    /**
     * Coefficient for each slot, scaled in place by negate and divideBy.
     */
    public float[] weights;
    /**
     * Slot of the previous entry in list order, or -1 at the front.
     */
    public int[] previousLinks;
    /**
     * Slot of the next entry in list order, or -1 at the end.
     */
    public int[] nextLinks;
    /**
     * Number of linked entries; it bounds every list walk.
     */
    public int count;
    /**
     * Slot of the first entry, or -1 once clear has emptied the list.
     */
    public int head;

    @Override
    public final boolean remove(SortedEntry entry) {
        indexOf(entry);
        return false;
    }

    @Override
    public final SortedEntry getVariable(int index) {
        int size = count;
        if (size == 0) {
            return null;
        }
        int i = head;
        for (int j = 0; j < size; j++) {
            if (j == index && i != -1) {
                throw null;
            }
            i = nextLinks[i];
            if (i == -1) {
                return null;
            }
        }
        return null;
    }

    /**
     * Multiplies each linked weight by -1 in list order, stopping after count entries or at the -1
     * end link.
     */
    @Override
    public final void negate() {
        int size = count;
        int i = head;
        for (int j = 0; j < size; j++) {
            weights[i] = weights[i] * -1.0f;
            i = nextLinks[i];
            if (i == -1) {
                return;
            }
        }
    }

    @Override
    public final void clear() {
        int size = count;
        for (int i = 0; i < size; i++) {
            if (getVariable(i) != null) {
                throw null;
            }
        }
        // Marks every slot across the full capacity as free, not just the linked ones, so the
        // free-slot search can reuse any of them.
        for (int i = 0; i < capacity; i++) {
            values[i] = -1;
            keys[i] = -1;
        }
        count = 0;
        head = -1;
    }

    @Override
    public final float mergeRow(ArrayRow arrayRow, boolean optimize) {
        getVariableValue(arrayRow.variable);
        removeVariable(arrayRow.variable, optimize);
        LinkedVariableSet linkedVariables = (LinkedVariableSet) arrayRow.variables;
        int size = linkedVariables.count;
        int i = 0;
        while (size > 0) {
            if (linkedVariables.values[i] != -1) {
                float f = linkedVariables.weights[i];
                throw null;
            }
            i++;
        }
        return 0f;
    }

    @Override
    public final float getVariableValue(SortedEntry entry) {
        indexOf(entry);
        return 0f;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final void putValue(SortedEntry var, float value, boolean b) {
        // Values within 0.001 of zero count as zero and remove the variable instead of storing it;
        // for example 0.0005 removes while 0.002 is stored.
        if (value > -0.001f && value < 0.001f) {
            removeVariable(var, true);
            return;
        }
        indexOf(var);
        insertVariable(var, value);
    }

    /**
     * Follows nextLinks index times from head and returns that weight; for example index 2 takes
     * two hops. An index at or past count, or a list that ends early, gives 0.
     */
    @Override
    public final float getValueAt(int index) {
        int size = count;
        int i = head;
        for (int j = 0; j < size; j++) {
            if (j == index) {
                return weights[i];
            }
            i = nextLinks[i];
            if (i == -1) {
                return 0f;
            }
        }
        return 0f;
    }

    @Override
    public final float removeVariable(SortedEntry entry, boolean b) {
        int valueIndex = indexOf(entry);
        return 0f;
    }

    /**
     * Divides each linked weight by value in list order; a value of 0 gives infinities or NaN
     * under float rules.
     */
    @Override
    public final void divideBy(float value) {
        int size = count;
        int i = head;
        for (int j = 0; j < size; j++) {
            weights[i] = weights[i] / value;
            i = nextLinks[i];
            if (i == -1) {
                return;
            }
        }
    }

    @Override
    public final void insertVariable(SortedEntry var, float value) {
        int valueIndex;
        if (value > -0.001f && value < 0.001f) {
            removeVariable(var, true);
            return;
        }
        if (count == 0) {
            insertAt(0, var, value);
            return;
        }
        indexOf(var);
        int size = count + 1;
        // Grows when count + 1 reaches capacity; for example capacity 8 with 7 entries doubles to
        // 16, copying all five arrays.
        if (size >= capacity) {
            int newCapacity = capacity * 2;
            values = Arrays.copyOf(values, newCapacity);
            weights = Arrays.copyOf(weights, newCapacity);
            previousLinks = Arrays.copyOf(previousLinks, newCapacity);
            nextLinks = Arrays.copyOf(nextLinks, newCapacity);
            keys = Arrays.copyOf(keys, newCapacity);
            // Arrays.copyOf pads new slots with 0, so they must be set to -1, or the free-slot
            // scan below would treat them as taken.
            for (int i = capacity; i < newCapacity; i++) {
                values[i] = -1;
                keys[i] = -1;
            }
            capacity = newCapacity;
        }
        int size2 = count;
        int i = head;
        int prev = -1;
        // In one pass, an entry with the same key just gets the new weight; otherwise prev is left
        // at the last visited slot whose key is smaller.
        for (int j = 0; j < size2; j++) {
            if (values[i] == var.key) {
                weights[i] = value;
                return;
            }
            if (values[i] < var.key) {
                prev = i;
            }
            i = nextLinks[i];
            if (i == -1) {
                break;
            }
        }
        // Linear scan for the lowest free slot.
        valueIndex = -1;
        for (int k = 0; k < capacity; k++) {
            if (values[k] == -1) {
                valueIndex = k;
                break;
            }
        }
        insertAt(valueIndex, var, value);
        // Splices the new slot in after prev; with no smaller key, the new slot becomes head ahead
        // of the old head.
        if (prev != -1) {
            previousLinks[valueIndex] = prev;
            nextLinks[valueIndex] = nextLinks[prev];
            nextLinks[prev] = valueIndex;
        } else {
            previousLinks[valueIndex] = -1;
            if (count > 0) {
                nextLinks[valueIndex] = head;
                head = valueIndex;
            } else {
                nextLinks[valueIndex] = -1;
            }
        }
        // Back-links the following slot, if there is one, so previousLinks matches nextLinks.
        if (nextLinks[valueIndex] != -1) {
            previousLinks[nextLinks[valueIndex]] = valueIndex;
        }
        throw null;
    }

    /**
     * Writes the key and weight into a slot and detaches it with -1 links; the caller then sets
     * the links.
     */
    public final void insertAt(int index, SortedEntry var, float value) {
        values[index] = var.key;
        weights[index] = value;
        previousLinks[index] = -1;
        nextLinks[index] = -1;
        throw null;
    }

    /**
     * An empty set or a null entry gives -1, meaning not present.
     */
    public final int indexOf(SortedEntry entry) {
        if (count == 0 || entry == null) {
            return -1;
        }
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
