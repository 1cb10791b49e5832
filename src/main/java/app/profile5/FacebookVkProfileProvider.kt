/*
 * Implements SocialProfileProvider by reading Facebook's current profile and the VK auth library's
 * data; either may be null.
 */
package app.profile5

import app.account.ProfileShortInfo
import com.facebook.Profile
import com.vk.auth.main.VkClientAuthLib

class FacebookVkProfileProvider : SocialProfileProvider {
    override fun getFacebookProfile(): Profile? = Profile.Companion.getCurrentProfile()
    override fun getVkAuthData(): ProfileShortInfo? = VkClientAuthLib.i()
}
