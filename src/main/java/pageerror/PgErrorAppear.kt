/*
 * Event context carrying an error body, serialized by Gson under "error".
 */
package pageerror

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

public data class PgErrorAppear(
    /**
     * Описание ошибки
     */
    @SerializedName("error")
    public val error: PgErrorBody,
) : EventContext()
