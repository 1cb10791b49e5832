/*
 * Orders stream tags so the ones the user selected come first, because false sorts before true.
 */
package app.di.providers3

import kotlin.comparisons.compareValues
import app.stream.model2.StreamTag
import java.util.Comparator

class LiveFirstComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return compareValues(!(a as StreamTag).selectedByUser, !(b as StreamTag).selectedByUser)
    }
}
