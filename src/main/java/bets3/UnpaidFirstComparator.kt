/*
 * Orders FilterItems so that selected ones come before unselected ones.
 */
package bets3

import bets.model.FilterItem

class UnpaidFirstComparator<T> : Comparator<T?> {
    override fun compare(p0: T?, p1: T?): Int = compareValues(
        !(p0 as FilterItem).isSelected,
        !(p1 as FilterItem).isSelected
    )
}
