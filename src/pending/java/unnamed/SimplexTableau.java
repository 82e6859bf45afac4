/*
 * Goal row of an equation system in which each member variable carries a nine-slot strengths
 * vector, compared from slot 8 down to slot 0. pivotCandidate picks a member by that order, and
 * updateFromRow substitutes a defining row into this one, folding its pivot's vector and constant
 * into the members and adding or dropping variables as their vectors become non-zero or all zero.
 * Members live in rows[0..size), and addVariable and removeVariable keep each variable's inRow
 * flag in step. The single cursor field is repointed by several methods.
 */
package unnamed;

import java.util.Arrays;

public class SimplexTableau extends EquationRow {
    public SimplexTableau.RowCursor cursor;
    public SolveVariable[] rows;
    public int size;
    public SolveVariable[] sortBuffer;

    public SimplexTableau(RowCache config) {
        super(config);
    }

    // Picks the allowed variable with the smallest strength vector, compared from slot 8 down;
    // the first pick must have a negative highest non-zero slot.
    @Override
    public final SolveVariable pivotCandidate(boolean[] excluded) {
        // Stays -1 until a row qualifies; after that it holds the index of the smallest vector
        // seen so far.
        int candidate = -1;
        outer:
        for (int i = 0; i < this.size; i++) {
            SolveVariable[] current = this.rows;
            SolveVariable candidateVar = current[i];
            if (!excluded[candidateVar.id]) {
                SimplexTableau.RowCursor rowCursor = this.cursor;
                // Repoints the shared cursor instead of using a local, so pivotCandidate,
                // updateFromRow and toString all overwrite cursor.variable and must not run
                // interleaved.
                rowCursor.variable = candidateVar;
                // Slot 8 is the most significant of the nine slots 0 to 8.
                int j = 8;
                if (candidate == -1) {
                    while (true) {
                        // All nine slots are zero, so this variable cannot be the first pick.
                        if (j < 0) {
                            continue outer;
                        }
                        float compared = rowCursor.variable.strengths[j];
                        if (compared > 0.0f) {
                            continue outer;
                        }
                        if (compared < 0.0f) {
                            break;
                        }
                        j--;
                    }
                } else {
                    // Later picks need only be smaller than the current best, which is already
                    // below zero, so the result is always below zero or null. Example: best A has
                    // slot 8 = 0 and slot 7 = -2, and B has slot 8 = -1; since -1 < 0 at slot 8, B
                    // replaces A.
                    SolveVariable best = current[candidate];
                    while (true) {
                        if (j >= 0) {
                            float f2 = best.strengths[j];
                            float f3 = rowCursor.variable.strengths[j];
                            if (f3 == f2) {
                                j--;
                                continue;
                            }
                            if (f3 < f2) {
                                break;
                            }
                        }
                        // Reached when all slots tie or the new vector is larger at the first
                        // differing slot; the current best is kept either way, so ties favour the
                        // lower index.
                        continue outer;
                    }
                }
                candidate = i;
            }
        }
        // Null when the row is empty, every member is excluded, or no member's vector is below
        // zero.
        if (candidate == -1) {
            return null;
        }
        return this.rows[candidate];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(EquationSystem system, EquationRow row, boolean z) {
        SolveVariable pivotVar = row.variable;
        if (pivotVar == null) {
            return;
        }
        float[] pivotValues = pivotVar.strengths;
        EquationRow.Entries entries = row.entries;
        // Each entry pairs a variable with its coefficient in the substituted row; the system and
        // z arguments are not read here.
        int variableSize = entries.size();
        for (int i = 0; i < variableSize; i++) {
            SolveVariable variable = entries.variableAt(i);
            float value = entries.valueAt(i);
            this.cursor.variable = variable;
            // inRow is set by addVariable and cleared by removeVariable, so it tells whether the
            // variable already has a slot.
            if (variable.inRow) {
                boolean isEmpty = true;
                for (int j = 0; j < 9; j++) {
                    this.cursor.variable.strengths[j] = (pivotValues[j] * value) + this.cursor.variable.strengths[j];
                    // Values under 1e-4 in magnitude are treated as cancellation noise and snapped
                    // to zero. Example: slot -1 plus pivot 2 times 0.5 gives 0, so the slot is
                    // zeroed.
                    if (Math.abs(this.cursor.variable.strengths[j]) < 1.0E-4f) {
                        this.cursor.variable.strengths[j] = 0.0f;
                    } else {
                        isEmpty = false;
                    }
                }
                // A vector that is all zero means the variable has cancelled out of the goal and
                // leaves the row.
                if (isEmpty) {
                    removeVariable(this.cursor.variable);
                }
            } else {
                // A newcomer's nine slots are all overwritten with the pivot's vector times the
                // coefficient; e.g. pivot slot 0 = 2 with coefficient 0.5 gives slot 0 = 1.
                for (int j2 = 0; j2 < 9; j2++) {
                    float f2 = pivotValues[j2];
                    if (f2 != 0.0f) {
                        float f3 = f2 * value;
                        if (Math.abs(f3) < 1.0E-4f) {
                            f3 = 0.0f;
                        }
                        this.cursor.variable.strengths[j2] = f3;
                    } else {
                        this.cursor.variable.strengths[j2] = 0.0f;
                    }
                }
                addVariable(variable);
            }
            // Runs once per entry, so a row constant of 3 with coefficients 0.5 and 2 adds 1.5 + 6
            // = 7.5 in total.
            this.constantValue += (row.constantValue * value);
        }
        // Runs after the loop; if the pivot was never a member, removeVariable finds nothing and
        // nothing changes.
        removeVariable(pivotVar);
    }

    public final void addVariable(SolveVariable variable) {
        int count;
        int newSize = this.size + 1;
        SolveVariable[] current = this.rows;
        // Doubles capacity when full; rows must start with a length of at least 1, since doubling
        // an empty array leaves it empty and the store below would fail.
        if (newSize > current.length) {
            SolveVariable[] grown = (SolveVariable[]) Arrays.copyOf(current, current.length * 2);
            this.rows = grown;
            this.sortBuffer = (SolveVariable[]) Arrays.copyOf(grown, grown.length * 2);
        }
        SolveVariable[] target = this.rows;
        int index = this.size;
        // Appends with no check for an existing slot, so adding the same variable twice makes two
        // entries that removeVariable clears one at a time; updateFromRow avoids this by testing
        // inRow first.
        target[index] = variable;
        this.size = index + 1;
        if (this.size > 1 && target[index].id > variable.id) {
            int i = 0;
            while (true) {
                count = this.size;
                if (i >= count) {
                    break;
                }
                this.sortBuffer[i] = this.rows[i];
                i++;
            }
            Arrays.sort(this.sortBuffer, 0, count, new VariableIdComparator());
            for (int j = 0; j < this.size; j++) {
                this.rows[j] = this.sortBuffer[j];
            }
        }
        // Marks membership so updateFromRow takes the accumulate path next time, then registers
        // this row with the variable through addToRow.
        variable.inRow = true;
        variable.addToRow(this);
    }

    /**
     * Finds the first slot holding this exact object, shifts later slots left by one and shrinks
     * size; e.g. a, b, c minus b leaves a, c with size 2 and the order kept. An absent variable
     * changes nothing, including its inRow flag.
     */
    public final void removeVariable(SolveVariable variable) {
        int count;
        int i = 0;
        while (true) {
            count = this.size;
            if (i >= count) {
                break;
            } else if (this.rows[i] == variable) {
                while (i < this.size - 1) {
                    SolveVariable[] current = this.rows;
                    int next = i + 1;
                    current[i] = current[next];
                    i = next;
                }
                this.size = count - 1;
                variable.inRow = false;
                return;
            } else {
                i++;
            }
        }
    }

    @Override
    public final String toString() {
        // Repoints the shared cursor to each member in turn so its toString prints that member's
        // vector.
        SimplexTableau.RowCursor rowCursor = this.cursor;
        String str = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.size; i++) {
            rowCursor.variable = this.rows[i];
            str = str + rowCursor + " ";
        }
        return str;
    }

    /**
     * Helper pointing at one variable at a time; its toString prints the nine strengths in slot
     * order 0 to 8, then the variable itself.
     */
    public class RowCursor {
        public SolveVariable variable;

        @Override
        public final String toString() {
            String str = "[ ";
            // With no variable set, the output is just the empty brackets followed by null.
            if (variable != null) {
                for (int i = 0; i < 9; i++) {
                    str = StringBuilders.of(str).append(variable.strengths[i]).append(" ").toString();
                }
            }
            return StringJoins.concat(str, "] ").append(variable).toString();
        }
    }
}
