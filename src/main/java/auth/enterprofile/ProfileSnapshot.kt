/*
 * Plain holder of profile fields whose names and birthday may be null; as a non-data class it
 * compares by identity.
 */
package auth.enterprofile

import android.net.Uri
import com.vk.superapp.core.api.models.VkGender
import com.vk.superapp.multiaccount.api.SimpleDate

class ProfileSnapshot(
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val gender: VkGender,
    val avatarUri: Uri?,
    val birthday: SimpleDate?,
)
