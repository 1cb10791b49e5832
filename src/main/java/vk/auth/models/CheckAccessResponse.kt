/*
 * Holds a single token string. equals, hashCode and toString all come from that one value, so two
 * responses with the same token compare equal.
 */
package vk.auth.models

class CheckAccessResponse(
    val token: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckAccessResponse) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String =
        "CheckAccessResponse(token=$token)"
}
