/*
 * Orders stream tags by name in natural String order; both arguments must be StreamTag.
 */
package app.di.providers3

import kotlin.comparisons.compareValues
import app.stream.model2.StreamTag
import java.util.Comparator

class StreamTimeComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return compareValues((a as StreamTag).name, (b as StreamTag).name)
    }
}
