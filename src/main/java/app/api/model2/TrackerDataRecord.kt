/*
 * Holds one tracker reading from JSON: a value kept as a string, its data type and its date.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import ru.belmevo.tracker.data.model.DataType

class TrackerDataRecord(
    @SerializedName("value")
    val value: String?,
    @SerializedName("dataType")
    val dataType: DataType?,
    @SerializedName("date")
    val date: LocalDate?,
)
