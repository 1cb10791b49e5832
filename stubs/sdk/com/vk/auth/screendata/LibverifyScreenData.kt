// Stands in for the VK ID kit's libverify check screen data (com.vk.auth.screendata.LibverifyScreenData, not in the
// tree, not served). The Mail.ru libverify SDK it stands on is not here either: no libverify screen can be built,
// so create answers null and the kit's callers open the plain code-check screen instead.
package com.vk.auth.screendata

import android.content.Context
import android.os.Parcelable
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

abstract class LibverifyScreenData : Parcelable {
    /** The libverify check of a sign-in (none can be built, see above). */
    abstract class Auth : LibverifyScreenData()

    companion object {
        /** The libverify screen for checking [phone] with the validation [result]: none without libverify. */
        @JvmStatic
        fun create(
            context: Context,
            phone: String,
            result: VkAuthValidatePhoneResult,
            isAuth: Boolean,
            isSilent: Boolean,
            isValidation: Boolean,
        ): LibverifyScreenData? = null
    }
}
