package ru.belmevo.profile.presentation.createappeal

import java.time.LocalDateTime
import ru.belmevo.commoncore.data.model.Price

/** An order as the appeal's order list shows it: its number, date and sum. */
data class OrderItem(
    val orderNumber: String,
    val orderDate: LocalDateTime?,
    val orderCheck: Price
)
