/*
 * Orders filter items so that those with a null value sort before those with a value, since false
 * sorts before true.
 */
package zennoto

import bets.model.FilterItem

class BetsPayoutOrderComparator<T> : java.util.Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as FilterItem).value != null,
            (b as FilterItem).value != null
        )
    }
}
