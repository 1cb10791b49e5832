/*
 * Request parameters that Gson reads from the backing fields and writes under the names startDate
 * and period.
 */
package app.statistic.model

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName as FieldName
import ru.belmevo.tracker.data.model.PeriodType

data class StatisticParams(
    @field:FieldName("startDate") val startDate: OffsetDateTime,
    @field:FieldName("period") val period: PeriodType,
)
