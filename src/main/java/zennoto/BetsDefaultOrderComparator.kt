/*
 * Orders filter items so selected ones sort first, because !isSelected is false for them and false
 * sorts before true.
 */
package zennoto

import bets.model.FilterItem

class BetsDefaultOrderComparator<T> : java.util.Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val aItem = (a as FilterItem)
        val bItem = (b as FilterItem)
        return compareValues(!aItem.isSelected, !bItem.isSelected)
    }
}
