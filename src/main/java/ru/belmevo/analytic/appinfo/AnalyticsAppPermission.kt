/*
 * Permission state for analytics, compared by value on both the type and the granted flag.
 */
package ru.belmevo.analytic.appinfo

class AnalyticsAppPermission(
    val type: Type,
    val hasPermission: Boolean,
) {

    /**
     * Each type carries a fixed lowercase string key.
     */
    enum class Type(val key: String) {
        GEO("geo"),
        HEALTH("health"),
        MEDIA("media"),
        NOTIFICATIONS("notifications"),
        CAMERA("camera"),
        AD("ad")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsAppPermission) return false

        if (type != other.type) return false
        if (hasPermission != other.hasPermission) return false

        return true
    }

    /**
     * A 31-multiplier hash over the same two fields that equals compares, so the two stay
     * consistent.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + hasPermission.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalyticsAppPermission(type=$type, hasPermission=$hasPermission)"
    }
}
