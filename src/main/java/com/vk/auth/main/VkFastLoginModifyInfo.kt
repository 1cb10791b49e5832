/*
 * Carries edited profile fields for fast login and serializes them in a fixed order that Creator
 * reads back field by field.
 */
package com.vk.auth.main

import android.graphics.Bitmap
import android.os.Bundle
import com.vk.core.serialize.Serializer
import com.vk.core.serialize.SerializerUtils

/**
 * Изменённые данные пользователя для быстрого входа.
 */
class VkFastLoginModifyInfo(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val photoUrl: String?,
    val flags: Int,
    val avatar: Bitmap,
    val extras: Bundle?
) : Serializer.StreamParcelableAdapter() {
    override fun serialize(s: Serializer) {
        // Writes must keep this order, since Creator reads string, string, string, nullable
        // string, int, bitmap and bundle in sequence.
        s.writeString(firstName)
        s.writeString(lastName)
        s.writeString(phone)
        s.writeString(photoUrl)
        s.writeInt(flags)
        s.writeParcelable(avatar)
        s.writeBundle(extras)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.StreamCreator<VkFastLoginModifyInfo> = Creator()
    }

    class Creator : Serializer.StreamCreator<VkFastLoginModifyInfo>() {
        override fun create(s: Serializer) = VkFastLoginModifyInfo(
            firstName = s.readString()!!,
            lastName = s.readString()!!,
            phone = s.readString()!!,
            photoUrl = s.readString(),
            flags = s.readInt(),
            avatar = SerializerUtils.readRequiredParcelable(Bitmap::class.java, s),
            extras = s.readBundle(Bundle::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<VkFastLoginModifyInfo>(size)
    }
}
