/*
 * Lets for loops walk any IndexedCollection through a positional iterator.
 */
package app.util.iterators

operator fun <T> IndexedCollection<T>.iterator(): IndexedCollectionIterator<T> = IndexedCollectionIterator(this)
