// Stands in for the R8-renamed LRU cache the VK kit's web view cache extends (renamed package lrucache, not in the
// tree): Android's LruCache, reporting each removal or replacement to [entryRemoved] (newValue is null on removal).
package lrucache

import android.util.LruCache

open class CompareList<K : Any, V : Any>(maxSize: Int) : LruCache<K, V>(maxSize) {
    final override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) =
        entryRemoved(key, oldValue, newValue)

    open fun entryRemoved(key: K, oldValue: V, newValue: V?) {}
}
