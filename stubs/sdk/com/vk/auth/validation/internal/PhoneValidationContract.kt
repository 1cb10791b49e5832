// Stands in for the VK ID kit's phone-validation contract (com.vk.auth.validation.internal.PhoneValidationContract,
// not served): what a phone-validation offer is shown with. [ValidationDialogMetaInfo] carries the masked phone, the
// validation's sid, whether the user may skip it and the token the account's page (to change the phone) opens with; it
// goes to the offer screen in its arguments (a Parcelable: whether the user may skip is written as a flag).
package com.vk.auth.validation.internal

import android.os.Parcel
import android.os.Parcelable

interface PhoneValidationContract {
    /** Whether the user may put the validation off. */
    fun interface SkipBehaviour {
        fun canSkip(): Boolean
    }

    class ValidationDialogMetaInfo(
        val phoneMask: String?,
        val sid: String,
        val skipBehaviour: SkipBehaviour,
        val accessTokenForLk: String?,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phoneMask)
            dest.writeString(sid)
            dest.writeInt(if (skipBehaviour.canSkip()) 1 else 0)
            dest.writeString(accessTokenForLk)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ValidationDialogMetaInfo> {
            override fun createFromParcel(source: Parcel): ValidationDialogMetaInfo {
                val phoneMask = source.readString()
                val sid = requireNotNull(source.readString())
                val canSkip = source.readInt() == 1
                return ValidationDialogMetaInfo(phoneMask, sid, SkipBehaviour { canSkip }, source.readString())
            }

            override fun newArray(size: Int): Array<ValidationDialogMetaInfo?> = arrayOfNulls(size)
        }
    }
}
