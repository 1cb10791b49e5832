package network

import com.vk.dto.common.id.UserId

/**
 * Creates a new VKApiCredentials instance. Basic parameterized constructor.
 */
class VKApiCredentials(
    /**
     * For how many seconds token was granted
     */
    val expiresInSec: Int,
    /**
     * When token was granted
     */
    val createdMs: Long,
    /**
     * User ID
     */
    val userId: UserId,
    /**
     * Obtained access token
     */
    val accessToken: String,
    /**
     * Obtained secret
     */
    val secret: String?
) {
    /** The account's user, as the kit's ad banner parameters take it. */
    fun getUserInfo(): UserId = userId

    /**
     * Equality covers every constructor field. A null secret equals only another null secret.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VKApiCredentials) return false
        if (accessToken != other.accessToken) return false
        if (secret != other.secret) return false
        if (expiresInSec != other.expiresInSec) return false
        if (createdMs != other.createdMs) return false
        if (userId != other.userId) return false
        return true
    }

    /**
     * Hashes the same fields as equals, with a null secret adding 0, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + (secret?.hashCode() ?: 0)
        result = 31 * result + expiresInSec
        // createdMs is a Long, so its hashCode() folds it into an Int.
        result = 31 * result + createdMs.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "VKApiCredentials(accessToken=$accessToken, secret=$secret, expiresInSec=$expiresInSec, createdMs=$createdMs, userId=$userId)"
    }
}
