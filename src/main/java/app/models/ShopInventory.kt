/*
 * Holds an optional begin and end time, with equality and hash taken over both.
 */
package app.models

import java.time.LocalDateTime

class ShopInventory(
    val begin: LocalDateTime?,
    val end: LocalDateTime?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopInventory) return false

        if (begin != other.begin) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        // A null time hashes to 0 through Kotlin's nullable hashCode, so two nulls give a hash of
        // 0.
        var result = begin.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShopInventory(begin=$begin, end=$end)"
    }
}
