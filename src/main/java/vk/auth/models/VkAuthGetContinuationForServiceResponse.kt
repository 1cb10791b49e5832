/*
 * Holds a single superappToken string. equals, hashCode and toString derive from it alone, so two
 * responses with the same token are equal and hash alike.
 */
package vk.auth.models

class VkAuthGetContinuationForServiceResponse(
    val superappToken: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkAuthGetContinuationForServiceResponse) return false

        if (superappToken != other.superappToken) return false

        return true
    }

    override fun hashCode(): Int {
        return superappToken.hashCode()
    }

    override fun toString(): String =
        "VkAuthGetContinuationForServiceResponse(superappToken=$superappToken)"
}
