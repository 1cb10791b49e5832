package api.model2

import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName as b_2

/**
 * This is not a data class, so equality is identity. Nothing checks that begin precedes end.
 */
class ApiTimeRange {
    @b_2("begin")
    var begin: LocalDateTime? = null

    @b_2("end")
    var end: LocalDateTime? = null
}
