/*
 * Declares the sealed base for password-screen data and a nested User of login, first name and
 * last name, each possibly null. User's K method and its CREATOR handle these three fields one by
 * one.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer
import java.io.IOException

sealed class VkAskPasswordData : Serializer.StreamParcelableAdapter() {

    class User(
        val login: String?,
        val firstName: String?,
        val lastName: String?
    ) : Serializer.StreamParcelableAdapter() {
        @Throws(IOException::class)
        override fun K(s: Serializer) {
            with(s) {
                D(login)
                D(firstName)
                D(lastName)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Serializer.c<User> = object : Serializer.c<User>() {
                override fun a(s: Serializer): User {
                    return User(s.p(), s.p(), s.p())
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
