/*
 * Orders FilterItems ascending so that items with a null value come before the rest.
 */
package bets3

import bets.model.FilterItem

class NonNullFirstComparator<T> : Comparator<T?> {
    override fun compare(p0: T?, p1: T?): Int =
        compareValues(
            (p0 as FilterItem).value != null,
            (p1 as FilterItem).value != null
        )
}
