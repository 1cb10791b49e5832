/*
 * Supplies the current Facebook profile and the VK auth info, either of which may be null.
 */
package app.profile5

import app.account.ProfileShortInfo
import com.facebook.Profile

interface SocialProfileProvider {
    fun getFacebookProfile(): Profile?
    fun getVkAuthData(): ProfileShortInfo?
}
