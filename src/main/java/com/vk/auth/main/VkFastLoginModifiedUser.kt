/*
 * Pairs a silent-auth user with optional modified data and makes the pair serializable. serialize
 * writes the user and then the modify info, and Creator reads them back in the same order.
 * Equality and the hash code both use these two fields.
 */
package com.vk.auth.main

import com.vk.core.serialize.Serializer
import com.vk.jalsavel.JalsaVelInfo
import com.vk.core.serialize.SerializerUtils

/**
 * Пользователь silent-авторизации с необязательными изменёнными данными.
 */
class VkFastLoginModifiedUser(
    val user: JalsaVelInfo,
    val modifyInfo: VkFastLoginModifyInfo?
) : Serializer.StreamParcelableAdapter() {
    override fun serialize(s: Serializer) {
        // The write order must stay in step with Creator.create, which reads the user first.
        s.writeParcelable(user)
        s.writeParcelable(modifyInfo)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkFastLoginModifiedUser) return false

        if (user != other.user) return false
        if (modifyInfo != other.modifyInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        // A null modifyInfo contributes 0, so the hash is then 31 times the user's hash.
        result = 31 * result + (modifyInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VkFastLoginModifiedUser(user=$user, modifyInfo=$modifyInfo)"
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.StreamCreator<VkFastLoginModifiedUser> = Creator()
    }

    class Creator : Serializer.StreamCreator<VkFastLoginModifiedUser>() {
        /**
         * The user is read as required, while modifyInfo may come back null.
         */
        override fun create(s: Serializer) = VkFastLoginModifiedUser(
            SerializerUtils.readRequiredParcelable(JalsaVelInfo::class.java, s),
            s.readParcelable(VkFastLoginModifyInfo::class.java.classLoader) as VkFastLoginModifyInfo?
        )

        override fun newArray(size: Int) = arrayOfNulls<VkFastLoginModifiedUser>(size)
    }
}
