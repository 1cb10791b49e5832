/*
 * Holds one credentials record of ten values: a token, its ttlSeconds, a uuid, a first and last
 * name, an optional phone, three optional photo strings and optional service info. equals compares
 * every field, and hashCode folds the same ten fields, so equal objects hash alike.
 */
package vk.auth.models

class VkAuthAppCredentials(
    val ttlSeconds: Int,
    val token: String,
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val photo50: String?,
    val photo100: String?,
    val photo200: String?,
    val serviceInfo: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkAuthAppCredentials) return false

        if (token != other.token) return false
        if (ttlSeconds != other.ttlSeconds) return false
        if (uuid != other.uuid) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (phone != other.phone) return false
        if (photo50 != other.photo50) return false
        if (photo100 != other.photo100) return false
        if (photo200 != other.photo200) return false
        if (serviceInfo != other.serviceInfo) return false

        return true
    }

    /**
     * A 31-multiplier fold that starts from token's hash, with ttlSeconds added as its raw Int. A
     * null optional field adds 0, so phone = null makes that step 31 * result + 0. Int overflow
     * wraps silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + ttlSeconds
        result = 31 * result + uuid.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (photo50?.hashCode() ?: 0)
        result = 31 * result + (photo100?.hashCode() ?: 0)
        result = 31 * result + (photo200?.hashCode() ?: 0)
        result = 31 * result + (serviceInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * The output lists every field by name, token included, with ttlSeconds placed second as in
     * equals.
     */
    override fun toString(): String =
        "VkAuthAppCredentials(token=$token, ttlSeconds=$ttlSeconds, uuid=$uuid, firstName=$firstName, lastName=$lastName, phone=$phone, photo50=$photo50, photo100=$photo100, photo200=$photo200, serviceInfo=$serviceInfo)"
}
