/*
 * Routes the inherited contains and remove through entry-typed hooks: subclasses must answer
 * membership in containsEntry, and removeEntry defaults to the superclass remove.
 */
package app.collections

import kotlin.collections.e_2

abstract class AbstractEntrySet<E, K, V> : e_2<E>()
    where E : Map.Entry<K, V> {

    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean

    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(element: Map.Entry<*, *>): Boolean {
        return super.remove(element as E)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
