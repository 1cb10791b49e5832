/*
 * Declares a source whose load call takes a boolean flag and returns T.
 */
package app.result

interface ValueProvider<T> {

    fun load(forceStrategy: Boolean): T
}
