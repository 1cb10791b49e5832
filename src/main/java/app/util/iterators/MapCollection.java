/*
 * Adapts an ArrayMap to the index-based hooks that MapCollections needs. Each hook reads or
 * changes the map directly, so views built on this adapter follow the map's current state. Entries
 * are addressed by index into the map's flat array.
 */
package app.util.iterators;

import java.util.Map;

public final class MapCollection extends MapCollections<Object, Object> {

    public final ArrayMap map;

    public MapCollection(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final int indexOfKey(Object key) {
        return this.map.indexOfKey(key);
    }

    @Override
    public final int indexOfValue(Object value) {
        return this.map.indexOfValue(value);
    }

    @Override
    public final Map<Object, Object> toMap() {
        // Returns the backing map itself, so changes made through the result affect the map.
        return this.map;
    }

    @Override
    public final Object entryPart(int index, int part) {
        // keys and values are stored interleaved in the array
        int offset = (index << 1) + part;
        // Index 2 reads slot 4 with part 0 and slot 5 with part 1, the two slots of the third
        // pair.
        return this.map.array[offset];
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        return this.map.setValueAt(index, value);
    }

    @Override
    public final void removeAt(int index) {
        this.map.removeAt(index);
    }

    @Override
    public final void put(Object key, Object value) {
        this.map.put(key, value);
    }

}
