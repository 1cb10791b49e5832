/*
 * Wraps one ClickSearch value as an EventContext subclass, with equality and the hash taken from
 * that value only. It is a separate class from the appear event, so the two never compare equal.
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

/**
 * Нажатие на уведомление на странице поиска
 */
class TipClickSearch(
    @SerializedName("search")
    private val search: ClickSearch
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TipClickSearch) return false

        if (search != other.search) return false

        return true
    }

    override fun hashCode(): Int {
        var result = search.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgTipClickSearch(search=$search)"
    }
}
