/*
 * A league reference holding an id and an abbreviation from JSON.
 */
package bets.api.model

import com.google.gson.annotations.SerializedName

public data class ApiLeague(@SerializedName("id") public val id: String?, @SerializedName("abbreviation") public val abbreviation: String?)
