/*
 * Lets the MapCollections machinery run over an ArraySet by treating each element as both key and
 * value. Lookups by key and by value both go to indexOf, and element access ignores the part
 * argument. The map-only operations toMap and setValueAt throw UnsupportedOperationException.
 */
package app.util.iterators;

import java.util.Map;

public final class SetCollection extends MapCollections<Object, Object> {

    public final ArraySet set;

    public SetCollection(ArraySet set) {
        this.set = set;
    }

    @Override
    public final int size() {
        return this.set.size;
    }

    @Override
    public final void clear() {
        this.set.clear();
    }

    @Override
    public final int indexOfKey(Object key) {
        return this.set.indexOf(key);
    }

    @Override
    public final int indexOfValue(Object value) {
        return this.set.indexOf(value);
    }

    @Override
    public final Map<Object, Object> toMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public final Object entryPart(int index, int part) {
        // part is ignored because each index holds one object. Index 2 reads array[2] whether part
        // is 0 or 1.
        return this.set.array[index];
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public final void removeAt(int index) {
        this.set.removeAt(index);
    }

    @Override
    public final void put(Object key, Object value) {
        // Only the key is added to the set; the value argument is discarded.
        this.set.add(key);
    }
}
