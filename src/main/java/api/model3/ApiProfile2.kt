/*
 * Holds a profile record mapped from JSON keys by Gson annotations, with five nullable constructor
 * values and a blocked flag that starts false. Its equals, hashCode and toString cover all six.
 */
package api.model3

import com.google.gson.annotations.SerializedName

class ApiProfile2(
    @SerializedName("isParticipating") val isParticipating: Boolean?,
    @SerializedName("showOnboarding") val showOnboarding: Boolean?,
    @SerializedName("id") val id: Int?,
    @SerializedName("currency") val currency: ApiCurrency?,
    @SerializedName("email") val email: String?,
) {
    /**
     * No constructor parameter feeds this flag, so an instance built in code always carries false.
     */
    @SerializedName("blocked")
    val blocked: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProfile2) return false

        if (isParticipating != other.isParticipating) return false
        if (showOnboarding != other.showOnboarding) return false
        if (id != other.id) return false
        if (currency != other.currency) return false
        if (email != other.email) return false
        if (blocked != other.blocked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isParticipating?.hashCode() ?: 0
        result = 31 * result + (showOnboarding?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        // blocked is non-null, so its hash is taken directly. With the other five properties null
        // the result is 31*0 + 1237, the hash of false on the JVM, which gives 1237.
        result = 31 * result + blocked.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiProfile(isParticipating=$isParticipating, showOnboarding=$showOnboarding, id=$id, currency=$currency, email=$email, blocked=$blocked)"
    }
}
