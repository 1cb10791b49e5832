/*
 * Sealed type with two stateless singleton variants, SignUp and EnterByLoginPassword, each
 * restored through its own Serializer creator.
 */
package com.vk.auth

import android.os.Parcel

import com.vk.core.serialize.Serializer

sealed class VkExtendTokenData : Serializer.StreamParcelable {

    final override fun describeContents(): Int {
        return 0
    }

    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        Serializer.StreamParcelable.ParcelWriter.write(this, parcel)
    }

    /**
     * Writes nothing, since neither singleton variant holds any state.
     */
    final override fun serializeTo(s: Serializer) {}

    object SignUp : VkExtendTokenData() {

        @JvmField
        val CREATOR: Serializer.Creator<SignUp> = SignUpCreator()
    }

    object EnterByLoginPassword : VkExtendTokenData() {

        @JvmField
        val CREATOR: Serializer.Creator<EnterByLoginPassword> =
            EnterByLoginPasswordCreator()
    }
}
