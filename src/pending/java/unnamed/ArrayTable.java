/*
 * Table stored as per-row and per-column maps, plus two int arrays that record where each input
 * cell landed so cells can be fetched by position. The constructor takes the ordered cell list and
 * the row and column key collections, fills insertion-ordered row and column maps, and rejects any
 * row–column pair that appears twice. getCell and getValue turn a cell position into a row entry
 * index and then a column entry index inside that row. rowMap and columnMap return the stored maps
 * passed through copyOf.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@Immutable
@SerializableAnnotation
@ImmutableMarker
final class ArrayTable<R, C, V> extends AbstractTable<R, C, V> {
    /**
     * rowIndices[i] is the position of cell i's row key among the row keys; columnIndices[i] is
     * its position within that row's map. getCell and getValue both rely on these two arrays.
     */
    public final int[] rowIndices;

    public final int[] columnIndices;
    public final ImmutableMultimapInner contentStorage;
    private final ImmutableMultimapInner columnStorage;

    static {
        ImmutableListIterator immutableListIterator = FixedSizeList.EmptyMarker;
        FixedSizeList emptyImmutableList3 = EmptyImmutableList3.EMPTY;
        int i = ImmutableCollection.DEFAULT_SIZE;
        EmptyImmutableSetHolder emptyImmutableSetHolder = EmptyImmutableSetHolder.EMPTY;
        new ArrayTable<>(emptyImmutableList3, emptyImmutableSetHolder, emptyImmutableSetHolder);
    }

    public ArrayTable(FixedSizeList fixedSizeList, ImmutableCollection immutableCollection, ImmutableCollection immutableCollection2) {
        // Maps each row key to its iteration position, starting at 0; getCell later uses this
        // number to pick a row entry by position in contentStorage.
        ImmutableMultimapInner.InnerBuilder innerBuilder = new ImmutableMultimapInner.InnerBuilder<>(immutableCollection.size());
        Iterator it = immutableCollection.iterator();
        int i = 0;
        while (it.hasNext()) {
            innerBuilder.put(it.next(), Integer.valueOf(i));
            i++;
        }
        ImmutableMultimapInner build = innerBuilder.build(true);
        // Creates an empty inner map for every declared row and column up front, so a cell whose
        // key is not in the declared collections finds no map and fails requireNonNull with a
        // NullPointerException.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator keyIterator = immutableCollection.keyIterator();
        while (keyIterator.hasNext()) {
            linkedHashMap.put(keyIterator.next(), new LinkedHashMap());
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator keyIterator2 = immutableCollection2.keyIterator();
        while (keyIterator2.hasNext()) {
            linkedHashMap2.put(keyIterator2.next(), new LinkedHashMap());
        }
        int[] iArr = new int[fixedSizeList.size()];
        int[] iArr2 = new int[fixedSizeList.size()];
        for (int i2 = 0; i2 < fixedSizeList.size(); i2++) {
            Table.TableCell tableCell = (Table.TableCell) fixedSizeList.get(i2);
            Object rowKey = tableCell.getRowKey();
            Object columnKey = tableCell.getColumnKey();
            Object value = tableCell.getValue();
            Integer num2 = (Integer) ((BiMapTables) build).get(rowKey);
            Objects.requireNonNull(num2);
            iArr[i2] = num2.intValue();
            Map map = (Map) linkedHashMap.get(rowKey);
            Objects.requireNonNull(map);
            // The column position is the row map's size before the put, which is the cell's
            // insertion order within that row. For cells (r1,c1), (r2,c1), (r1,c2) with rows
            // [r1,r2], rowIndices becomes [0,1,0] and columnIndices becomes [0,0,1].
            iArr2[i2] = map.size();
            Object put = map.put(columnKey, value);
            // A non-null previous value means the same row and column appeared twice; the message
            // reports both the new and the earlier value.
            if (put != null) {
                throw new IllegalArgumentException(TemplateFormatter.format("Duplicate key: (row=%s, column=%s), values: [%s, %s].", rowKey, columnKey, value, put));
            }
            // The column view receives every cell as well, so both views hold the same values. No
            // duplicate check is needed here because the row check above already covers the pair.
            Map map2 = (Map) linkedHashMap2.get(columnKey);
            Objects.requireNonNull(map2);
            ((Map) map2).put(rowKey, value);
        }
        this.rowIndices = iArr;
        this.columnIndices = iArr2;
        // Each row map is frozen in the LinkedHashMap's insertion order, and the positions
        // recorded above depend on that order.
        ImmutableMultimapInner.InnerBuilder innerBoundedSizeBuilder = new ImmutableMultimapInner.InnerBuilder<>(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            innerBoundedSizeBuilder.put(entry.getKey(), ImmutableMultimapInner.copyOf((Map) entry.getValue()));
        }
        this.contentStorage = innerBoundedSizeBuilder.build(true);
        ImmutableMultimapInner.InnerBuilder innerBoundedSizeBuilder2 = new ImmutableMultimapInner.InnerBuilder<>(linkedHashMap2.size());
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            innerBoundedSizeBuilder2.put(entry2.getKey(), ImmutableMultimapInner.copyOf((Map) entry2.getValue()));
        }
        this.columnStorage = innerBoundedSizeBuilder2.build(true);
    }

    @Override
    public final Map rowMap() {
        return ImmutableMultimapInner.copyOf(this.contentStorage);
    }

    @Override
    public final ImmutableMultimapInner columnMap() {
        return ImmutableMultimapInner.copyOf(this.columnStorage);
    }

    @Override
    public final Table.TableCell getCell(int i) {
        // Reaches the cell in two positional steps: the row entry at rowIndices[i], then the
        // column entry at columnIndices[i] inside it. In the example above, getCell(2) picks row
        // r1 and then its second entry, which gives (r1,c2).
        Map.Entry entry = (Map.Entry) this.contentStorage.entrySet().asList().get(this.rowIndices[i]);
        ImmutableMultimapInner immutableMultimapInner = (ImmutableMultimapInner) entry.getValue();
        Map.Entry entry2 = (Map.Entry) immutableMultimapInner.entrySet().asList().get(this.columnIndices[i]);
        Object rowKey = entry.getKey();
        Object columnKey = entry2.getKey();
        Object value = entry2.getValue();
        NullChecks.checkNotNull(rowKey, "rowKey");
        NullChecks.checkNotNull(columnKey, "columnKey");
        NullChecks.checkNotNull(value, "value");
        return new TableCells.SimpleCell<>(rowKey, columnKey, value);
    }

    @Override
    public final Object getValue(int i) {
        // Same two-step positional lookup as getCell, but it builds no cell and runs no null
        // checks.
        return ((ImmutableMultimapInner) this.contentStorage.values().asList().get(this.rowIndices[i])).values().asList().get(this.columnIndices[i]);
    }

    @Override
    public final int size() {
        // Counts cells rather than rows, one entry per input cell.
        return this.rowIndices.length;
    }
}
