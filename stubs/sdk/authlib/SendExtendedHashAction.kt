// Stands in for the VK ID kit's sending of an extended silent token's hashes (R8-renamed into package authlib, not
// served), as the tree's ExtendTokenSuccessHandler runs it after a token extension: the kit pairs the token's provided
// hashes with the silent-token providers by uuid and keeps the silent sign-ins they give. The stand-in kit keeps no
// silent sign-in accounts (see the VkClientAuthLib stand-in), so nothing is kept.
package authlib

import com.vk.jalsavel.SilentTokenProviderInfo
import io.reactivex.rxjava3.functions.Action
import vk.auth.models.VkAuthExtendedSilentToken

class SendExtendedHashAction(
    private val token: VkAuthExtendedSilentToken,
    private val providers: List<SilentTokenProviderInfo>,
) : Action {
    /** Nothing to keep: see the header. */
    override fun run() = Unit
}
