/*
 * One onboarding screen from JSON: an identifier, title, description and background image
 * reference, every field nullable.
 */
package bets.api.model

import com.google.gson.annotations.SerializedName

public data class ApiBetsOnboardingPage(@SerializedName("id") public val id: String?, @SerializedName("title") public val title: String?, @SerializedName("description") public val description: String?, @SerializedName("backgroundImage") public val backgroundImage: String?)
