/*
 * Wraps one AppearSearch value as an EventContext subclass, and both equality and the hash come
 * from that value alone.
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

/**
 * Событие появления уведомления на странице поиска
 */
class TipAppearSearch(
    @SerializedName("search")
    private val search: AppearSearch
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TipAppearSearch) return false

        // Inherited state is not compared, so two events with equal search values count as equal.
        if (search != other.search) return false

        return true
    }

    override fun hashCode(): Int {
        var result = search.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgTipAppearSearch(search=$search)"
    }
}
