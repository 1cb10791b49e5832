/*
 * Holds an Int mid and two optional strings, directAuthHash and csrfHash. Equality and hashing
 * cover all three values.
 */
package vk.auth.models

class VkAuthSignUpResult(
    val mid: Int,
    val directAuthHash: String?,
    val csrfHash: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkAuthSignUpResult) return false

        if (mid != other.mid) return false
        if (directAuthHash != other.directAuthHash) return false
        if (csrfHash != other.csrfHash) return false

        return true
    }

    override fun hashCode(): Int {
        // The fold starts from mid itself. For example, mid = 2 with both strings null gives (31 *
        // 2 + 0) * 31 + 0 = 1922.
        var result = mid
        result = 31 * result + (directAuthHash?.hashCode() ?: 0)
        result = 31 * result + (csrfHash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VkAuthSignUpResult(mid=$mid, directAuthHash=$directAuthHash, csrfHash=$csrfHash)"
}
