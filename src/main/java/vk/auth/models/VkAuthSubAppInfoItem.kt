/*
 * Carries no state. equals accepts any other VkAuthSubAppInfoItem, and toString returns the same
 * fixed text for every instance.
 */
package vk.auth.models

class VkAuthSubAppInfoItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkAuthSubAppInfoItem) return false

        if (null != null) return false
        if (null != null) return false

        return true
    }

    // Constant, because all instances compare equal.
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String =
        "VkAuthSubAppInfoItem(name=null, title=null)"
}
