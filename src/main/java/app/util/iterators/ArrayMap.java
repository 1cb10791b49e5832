/*
 * Implements java.util.Map and the j$.util.Map interface on top of SimpleArrayMap's storage, so
 * one object serves wherever either Map type is expected. entrySet, keySet and values share a
 * single lazily created MapCollection adapter, and each view is built once and cached on it. The
 * lambda-taking default Map methods delegate to the j$ default implementations, and
 * java.util.function arguments are first converted by wrapper classes.
 */
package app.util.iterators;

import j$.util.Map$_CC;
import j$.util.function.BiConsumer$VivifiedWrapper;
import j$.util.function.BiFunction$VivifiedWrapper;
import j$.util.function.Function$VivifiedWrapper;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V>, j$.util.Map<K, V> {

    public ArrayMap() {
    }

    /**
     * A null source leaves the map empty instead of throwing. Otherwise the inherited copyFrom
     * fills it.
     */
    public ArrayMap(ArrayMap map) {
        if (map != null) {
            copyFrom(map);
        }
    }


    /**
     * Created on the first call to entrySet, keySet or values and reused afterwards. The cached
     * views read this map's current contents through it.
     */
    public MapCollection collectionCache;

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        // Capacity is reserved for the sum of both sizes before the loop, so 3 existing entries
        // plus 4 incoming reserve 7 and avoid regrowth. Keys already present are replaced rather
        // than added, which leaves the final size below the reserved figure.
        int w_final_size = size + map.size();
        ensureCapacity(w_final_size);
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // The adapter is created lazily, so a map that never asks for a view allocates nothing
        // extra. keySet and values repeat this check, so whichever view is requested first creates
        // it.
        if (collectionCache == null) {
            collectionCache = (MapCollection) new MapCollection(this);
        }
        MapCollections collections = collectionCache;
        if (collections.entrySet == null) {
            // EntrySet is an inner class of MapCollections, so it is created through the cached
            // adapter and stays bound to it. Later calls return the same set.
            collections.entrySet = collections.new EntrySet();
        }
        return collections.entrySet;
    }

    @Override
    public final Set<K> keySet() {
        if (collectionCache == null) {
            collectionCache = (MapCollection) new MapCollection(this);
        }
        MapCollections collections = collectionCache;
        if (collections.keySet == null) {
            // Same caching as entrySet: one KeySet per adapter, returned on every call.
            collections.keySet = collections.new KeySet();
        }
        return collections.keySet;
    }

    @Override
    public final Collection<V> values() {
        if (collectionCache == null) {
            collectionCache = (MapCollection) new MapCollection(this);
        }
        MapCollections collections = collectionCache;
        if (collections.values == null) {
            collections.values = collections.new ValuesCollection();
        }
        return collections.values;
    }

    // Bridges from the java.util.function types to the desugared j$ Map defaults
    @Override
    public final Object compute(Object key, BiFunction function) {
        // The java.util BiFunction is converted before delegation, so compute behaves the same
        // whichever function type a caller passes.
        return Map$_CC.$default$compute(this, key, BiFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, Function$VivifiedWrapper.convert(function));
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, BiFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, BiConsumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, BiFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, BiFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Object compute(Object key, j$.util.function.BiFunction function) {
        // These overloads already receive j$ function types and pass them through unconverted.
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public final Object computeIfAbsent(Object key, j$.util.function.Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public final Object computeIfPresent(Object key, j$.util.function.BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    @Override
    public final void forEach(j$.util.function.BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Object merge(Object key, Object value, j$.util.function.BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, function);
    }

    @Override
    public final void replaceAll(j$.util.function.BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }
}
