/*
 * Carries the data for opening the validate-phone screen and writes it through the Serializer
 * stream. serializeTo writes the seven fields in declaration order, and the nested creator reads
 * them back in that same order. Adding or reordering a field therefore means changing both sides
 * together. Parcelable fields are written as nested parcelables, and the last two strings may be
 * null.
 */
package com.vk.auth

import com.vk.core.serialize.SerializerUtils

import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.screendata.VerificationScreenData
import com.vk.core.serialize.Serializer

data class VkValidatePhoneRouterInfo @JvmOverloads constructor(
        val killPreviousAuth: Boolean,
        val verificationScreenData: VerificationScreenData,
        val sid: String,
        val libverifyScreenData: LibverifyScreenData?,
        val authMetaInfo: VkAuthMetaInfo,
        val forcedPassword: String? = null,
        /** The login (phone or e-mail) the user picked for the validation, when one was picked. */
        val phoneToValidate: String? = null
) : Serializer.StreamParcelableAdapter() {

    override fun serializeTo(s: Serializer) {
        // Written as one byte, 1 for true and 0 for false, and read back with readBoolean.
        s.writeByte(if (killPreviousAuth) 1.toByte() else 0.toByte())
        s.writeParcelable(verificationScreenData)
        s.writeString(sid)
        // May be null; the creator reads it with a plain readParcelable and a nullable cast.
        s.writeParcelable(libverifyScreenData)
        s.writeParcelable(authMetaInfo)
        s.writeString(forcedPassword)
        s.writeString(phoneToValidate)
    }

    class VkValidatePhoneRouterInfoCreator : Serializer.Creator<VkValidatePhoneRouterInfo>() {

        // Reads the fields in the order serializeTo writes them
        override fun createFromSerializer(s: Serializer): VkValidatePhoneRouterInfo {
            val killPreviousAuth = s.readBoolean()
            // Fields that are non-null in the constructor are read with readRequiredParcelable.
            val verificationScreenData =
                SerializerUtils.readRequiredParcelable(VerificationScreenData::class.java, s)
            // sid is non-null in the constructor, so a null read here throws.
            val sid = s.readString()!!
            val libverifyScreenData =
                s.readParcelable(LibverifyScreenData::class.java.classLoader) as LibverifyScreenData?
            val authMetaInfo = SerializerUtils.readRequiredParcelable(VkAuthMetaInfo::class.java, s)
            val forcedPassword = s.readString()
            val phoneToValidate = s.readString()
            return VkValidatePhoneRouterInfo(
                killPreviousAuth,
                verificationScreenData,
                sid,
                libverifyScreenData,
                authMetaInfo,
                forcedPassword,
                phoneToValidate
            )
        }

        override fun newArray(size: Int): Array<VkValidatePhoneRouterInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR: Serializer.Creator<VkValidatePhoneRouterInfo> = VkValidatePhoneRouterInfoCreator()
    }
}
