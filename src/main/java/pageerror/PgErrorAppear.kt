package pageerror

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * Event payload that wraps a single PgErrorBody under the "error" key.
 */
public data class PgErrorAppear(
    /**
     * Описание ошибки
     */
    @b_2("error")
    public val error: PgErrorBody,
) : EventContext()
