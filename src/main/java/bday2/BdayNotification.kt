/*
 * Immutable value pairing a notification's title, optional message and time with the currency
 * rewards it lists.
 */
package bday2

import java.time.LocalDateTime
import ru.belmevo.bday.data.model.Currency

data class BdayNotification constructor( //текст уведомления полученного
    val title: String,
    val message: String?,
    val currencyReward: List<Currency>,
    val dateTime: LocalDateTime?
)
