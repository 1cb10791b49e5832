/*
 * Keys for a mixed bets list that holds event rows and start-time rows, each a DiffItem so a list
 * differ can match rows and spot changes. isSameItem checks the runtime class first, so an event
 * key never matches a start-time key.
 */
package bets.model

import java.time.LocalDateTime
import diff.DiffItem

sealed class BetsItemKey : DiffItem<BetsItemKey> {

    class EventKey(val betsEvent: BetsEvent) : BetsItemKey() {
        override fun isSameItem(other: BetsItemKey): Boolean {
            // Needs the exact class and equal event ids.
            return other.javaClass == EventKey::class.java &&
                betsEvent.id == (other as? EventKey)?.betsEvent?.id
        }

        override fun isSameContent(other: BetsItemKey): Boolean {
            // Compares whole events. Against a StartTimeKey the cast gives null, so the result is
            // false.
            return betsEvent == (other as? EventKey)?.betsEvent
        }
    }

    class StartTimeKey(val startTime: LocalDateTime?) : BetsItemKey() {
        override fun isSameItem(other: BetsItemKey): Boolean {
            // Two keys whose start times are both null count as the same item.
            return other.javaClass == StartTimeKey::class.java &&
                startTime == (other as? StartTimeKey)?.startTime
        }

        override fun isSameContent(other: BetsItemKey): Boolean {
            return startTime == (other as? StartTimeKey)?.startTime
        }
    }
}
