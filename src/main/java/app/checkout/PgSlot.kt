/*
 * Mutable slot with code, title and a PgStrategy, each defaulted so a no-arg constructor exists.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

data class PgSlot(
    @SerializedName("code") var code: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("strategy") var strategy: PgStrategy = PgStrategy()
)
