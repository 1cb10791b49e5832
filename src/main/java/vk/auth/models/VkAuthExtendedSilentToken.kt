/*
 * Holds a silent token with its uuid, an expireTime stored as a Long, and two string lists,
 * providedHashes and providedUuids. equals compares all five values, with the lists matched
 * element by element in order, and hashCode folds the same five.
 */
package vk.auth.models

class VkAuthExtendedSilentToken(
    val silentToken: String,
    val silentTokenUuid: String,
    val expireTime: Long,
    val providedHashes: List<String>,
    val providedUuids: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkAuthExtendedSilentToken) return false

        if (silentToken != other.silentToken) return false
        if (silentTokenUuid != other.silentTokenUuid) return false
        if (expireTime != other.expireTime) return false
        if (providedHashes != other.providedHashes) return false
        if (providedUuids != other.providedUuids) return false

        return true
    }

    override fun hashCode(): Int {
        var result = silentToken.hashCode()
        result = 31 * result + silentTokenUuid.hashCode()
        // Long's hash mixes the upper and lower 32-bit halves into one Int, so expire times that
        // differ only in the high bits still change the result.
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + providedHashes.hashCode()
        result = 31 * result + providedUuids.hashCode()
        return result
    }

    override fun toString(): String =
        "VkAuthExtendedSilentToken(silentToken=$silentToken, silentTokenUuid=$silentTokenUuid, expireTime=$expireTime, providedHashes=$providedHashes, providedUuids=$providedUuids)"
}
