package app.checkout

import pe.SerializedName

/**
 * The defaults give a no-argument constructor with a default PgStrategy.
 */
data class PgSlot(
    @SerializedName("code") var code: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("strategy") var strategy: PgStrategy = PgStrategy()
)
