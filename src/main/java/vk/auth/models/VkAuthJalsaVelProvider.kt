/*
 * Holds an app package name, an optional appSha string and an Int weight. Equality compares all
 * three values, and hashCode folds them with the 31 multiplier.
 */
package vk.auth.models

class VkAuthJalsaVelProvider(
    val appPackage: String,
    val appSha: String?,
    val weight: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkAuthJalsaVelProvider) return false

        if (appPackage != other.appPackage) return false
        if (appSha != other.appSha) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appPackage.hashCode()
        // A null appSha adds 0 here. weight is then added as its raw Int value.
        result = 31 * result + (appSha?.hashCode() ?: 0)
        result = 31 * result + weight
        return result
    }

    override fun toString(): String =
        "VkAuthJalsaVelProvider(appPackage=$appPackage, appSha=$appSha, weight=$weight)"
}
