/*
 * Holds optional terms and privacy links along with two permission lists, and overrides hashCode
 * and toString.
 */
package app.launch

import com.vk.superapp.api.dto.auth.VkAuthAppScope

data class AppPermissions(
    val termsLink: String?,
    val privacyPolicyLink: String?,
    val vkConnectPermissions: List<VkAuthAppScope>?,
    val grantedPermissions: List<String>
) {

    /**
     * Mixes the fields with multiplier 31 in the order vkConnect, granted, terms, privacy, and a
     * null field adds 0. Equal instances still hash alike.
     */
    override fun hashCode(): Int {
        var result = vkConnectPermissions?.hashCode() ?: 0
        result = 31 * result + grantedPermissions.hashCode()
        result = 31 * result + (termsLink?.hashCode() ?: 0)
        return 31 * result + (privacyPolicyLink?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "AppPermissions(vkConnectPermissions=$vkConnectPermissions, grantedPermissions=$grantedPermissions, " +
            "termsLink=$termsLink, privacyPolicyLink=$privacyPolicyLink)"
}
