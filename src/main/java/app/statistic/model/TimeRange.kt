/*
 * Models a span between two offset date-times that carries one value, split into measured items
 * and goals, each with a Long or a Float value. Because the class is sealed, a when over it can
 * cover all four subclasses without an else branch.
 */
package app.statistic.model

import java.time.OffsetDateTime

sealed class TimeRange(
    val dateTimeStart: OffsetDateTime,
    val dateTimeEnd: OffsetDateTime
) {
    /**
     * None of the subclasses are data classes, so two instances with equal bounds and value are
     * still unequal, since they compare by identity.
     */
    class LongRangeItem(
        dateTimeStart: OffsetDateTime,
        dateTimeEnd: OffsetDateTime,
        val value: Long
    ) : TimeRange(dateTimeStart, dateTimeEnd)

    class FloatRangeItem(
        dateTimeStart: OffsetDateTime,
        dateTimeEnd: OffsetDateTime,
        val value: Float
    ) : TimeRange(dateTimeStart, dateTimeEnd)

    class LongRangeGoal(
        dateTimeStart: OffsetDateTime,
        dateTimeEnd: OffsetDateTime,
        val value: Long
    ) : TimeRange(dateTimeStart, dateTimeEnd)

    class FloatRangeGoal(
        dateTimeStart: OffsetDateTime,
        dateTimeEnd: OffsetDateTime,
        val value: Float
    ) : TimeRange(dateTimeStart, dateTimeEnd)
}
