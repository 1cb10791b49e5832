package app.stream.model

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to null, so PgStrategy() is empty.
 */
data class PgStrategy(
    @b_2("id") @OmitFromOutput val id: String? = null,
    @b_2("name") @OmitFromOutput val name: String? = null
)
