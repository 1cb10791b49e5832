/*
 * Holds immutable profile form values. As a data class it has structural equals and copy, and
 * EMPTY holds blank names, SimpleDate.d, undefined gender and no avatar.
 */
package auth.enterprofile

import android.net.Uri
import com.vk.superapp.core.api.models.VkGender
import com.vk.superapp.multiaccount.api.SimpleDate

internal data class ProfileData(
    val firstName: String,
    val lastName: String,
    val birthday: SimpleDate,
    val gender: VkGender,
    val avatarUri: Uri?
) {
    companion object {
        /**
         * One shared instance; == compares it with another by field values.
         */
        val EMPTY = ProfileData(
            firstName = "",
            lastName = "",
            birthday = SimpleDate.d,
            gender = VkGender.UNDEFINED,
            avatarUri = null
        )
    }
}
