/*
 * An immutable holder for three integer review settings, with equality and hashing over all three
 * fields.
 */
package remoteconfig.model

public class AppReviewConfiguration(
    public val appOpenCount: Int,
    public val interval: Int,
    public val viewAmount: Int
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AppReviewConfiguration) return false
        if (this.appOpenCount != other.appOpenCount) return false
        if (this.interval != other.interval) return false
        if (this.viewAmount != other.viewAmount) return false
        return true
    }

    /**
     * Each field is folded in with multiplier 31, so (1, 2, 3) gives 31 × 1 + 2 = 33, then 33 × 31
     * + 3 = 1026. Different orderings of the same numbers therefore hash differently.
     */
    public override fun hashCode(): Int {
        var result = appOpenCount
        result = 31 * result + interval
        result = 31 * result + viewAmount
        return result
    }

    public override fun toString(): String = "AppReviewConfiguration(appOpenCount=${this.appOpenCount}, " +
            "interval=${this.interval}, viewAmount=${this.viewAmount})"
}
