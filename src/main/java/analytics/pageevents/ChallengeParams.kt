/*
 * Bundles a Challenge with its list of Goal entries into one EventContext payload, serialized by
 * Gson as "challenge" and "goals".
 */
package analytics.pageevents

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class ChallengeParams(
    @SerializedName("challenge")
    private val challenge: Challenge,
    @SerializedName("goals")
    private val goals: ArrayList<Goal>
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeParams) return false

        if (challenge != other.challenge) return false
        // The goal lists compare element by element in order, each pair through Goal.equals on all
        // five fields.
        if (goals != other.goals) return false

        return true
    }

    override fun hashCode(): Int {
        var result = challenge.hashCode()
        result = 31 * result + goals.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgChallengeParams(" +
                "challenge=$challenge, " +
                "goals=$goals" +
                ")"
    }
}
