/*
 * Holds password-screen data for SAT login: a password that may be null and a required User. Both
 * are passed to VkAskPasswordForLoginData along with a fixed login and false. K covers only
 * password and user, and CREATOR rebuilds the object from those two in that order, so the login is
 * always the constructor's fixed value.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer
import java.io.IOException
import com.vk.core.serialize.SerializerUtils

/**
 * Данные, которые передаются при SAT авторизации, на экране ввода пароля
 */
internal class VkAskPasswordSATLoginData(
    password: String?,
    user: VkAskPasswordData.User
) : VkAskPasswordForLoginData("", password, false, user) {

    @Throws(IOException::class)
    override fun K(s: Serializer) {
        with(s) {
            D(password)
            y(user)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.c<VkAskPasswordSATLoginData> = object : Serializer.c<VkAskPasswordSATLoginData>() {
            override fun a(s: Serializer): VkAskPasswordSATLoginData {
                // The user is read with SerializerUtils.readRequiredParcelable for the User class,
                // after the password, matching the order in K.
                return VkAskPasswordSATLoginData(s.p(), SerializerUtils.readRequiredParcelable(VkAskPasswordData.User::class.java, s))
            }

            override fun newArray(size: Int): Array<VkAskPasswordSATLoginData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
