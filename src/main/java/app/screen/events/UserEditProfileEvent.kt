/*
 * Carries a list of PgUserField values as an EventContext, which Gson serializes under "fields".
 */
package app.screen.events

import app.pg.model.PgUserField
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class UserEditProfileEvent(
    @SerializedName("fields")
    val fields: List<PgUserField>,
) : EventContext() {
    override fun toString(): String = "PgUserEditProfile(fields=$fields)"
}
