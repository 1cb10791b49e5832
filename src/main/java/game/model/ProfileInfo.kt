/*
 * Player profile mapped by Gson from the listed JSON keys; id, currency and email are nullable,
 * while the three flags are not.
 */
package game.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.game.data.model.Currency

data class Profile(
  @SerializedName("isParticipating")
  val isParticipating: Boolean,
  @SerializedName("showOnboarding")
  val showOnboarding: Boolean,
  @SerializedName("id")
  val id: Int?,
  @SerializedName("currency")
  val currency: Currency?,
  @SerializedName("email")
  val email: String?,
  @SerializedName("blocked")
  val blocked: Boolean,
)
