/*
 * Carries the login and display flags for the fullscreen password screen across a Parcel. It
 * writes them as a Serializer stream, and CREATOR reads them back.
 */
package com.vk.auth.fullscreenpassword

import android.os.Parcel
import com.vk.core.serialize.Serializer

class FullscreenPasswordData(
    val login: String,
    val useLogin: String?,
    val phone: Boolean,
    val showKeyboard: Boolean
) : Serializer.StreamParcelable {

    /**
     * Write order is login, phone, useLogin, showKeyboard, which differs from the constructor
     * order; create reads the same sequence, so the two must change together.
     */
    override fun serializeTo(s: Serializer) {
        s.writeString(login)
        s.writeByte(if (phone) 1.toByte() else 0.toByte())
        s.writeString(useLogin)
        s.writeByte(if (showKeyboard) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parceling is delegated to the Serializer stream, so serializeTo defines the layout.
        Serializer.StreamParcelable.ParcelWriter.write(this, parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<FullscreenPasswordData> = object : Serializer.Creator<FullscreenPasswordData>() {
            override fun create(s: Serializer): FullscreenPasswordData {
                // serializeTo always writes a non-null login, which the !! relies on.
                val login = s.readString()!!
                val phone = s.readBoolean()
                val useLogin = s.readString()
                val showKeyboard = s.readBoolean()
                return FullscreenPasswordData(login, useLogin, phone, showKeyboard)
            }

            override fun newArray(size: Int): Array<FullscreenPasswordData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
