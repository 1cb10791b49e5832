/*
 * Holds email login data on top of VkAskPasswordForLoginData, fixing its third and fourth
 * arguments to true and null and adding an optional email. K and CREATOR must handle login,
 * password and email in one shared order.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer
import java.io.IOException

/**
 * Данные, которые нужны для входа по почте
 */
internal class VkAskPasswordEmailLoginData(
    login: String,
    password: String?,
    val email: String?
) : VkAskPasswordForLoginData(login, password, true, null) {

    @Throws(IOException::class)
    override fun K(s: Serializer) {
        with(s) {
            D(login)
            D(password)
            D(email)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.c<VkAskPasswordEmailLoginData> = object : Serializer.c<VkAskPasswordEmailLoginData>() {
            override fun a(s: Serializer): VkAskPasswordEmailLoginData {
                // The !! throws NullPointerException when the first value is null, because login
                // is non-null.
                return VkAskPasswordEmailLoginData(s.p()!!, s.p(), s.p())
            }

            override fun newArray(size: Int): Array<VkAskPasswordEmailLoginData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
