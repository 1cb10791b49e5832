// Stands in for the VK ID kit's libverify check screen data (com.vk.auth.screendata.LibverifyScreenData, not in the
// tree, not served). The Mail.ru libverify SDK it stands on is not here either: no libverify screen can be built,
// so create answers null and the kit's callers open the plain code-check screen instead. Under their R8 names, as
// LibverifyCheckFragment reads them: the phone to check ([b]), whether a sign-up is required ([c]), whether the check
// can be skipped ([d]), and for a sign-in the phone as shown ([Auth.i]).
package com.vk.auth.screendata

import android.content.Context
import android.os.Parcelable
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

abstract class LibverifyScreenData : Parcelable {
    abstract fun b(): String
    abstract fun c(): Boolean
    abstract val d: Boolean

    /** The libverify check of a sign-in (none can be built, see above). */
    abstract class Auth : LibverifyScreenData() {
        abstract val i: String
    }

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
