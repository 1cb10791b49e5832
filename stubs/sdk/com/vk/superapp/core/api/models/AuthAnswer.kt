// Stands in for the VK ID kit's sign-in server answer (com.vk.superapp.core.api.models.AuthAnswer, not served): the
// error kind the kit's sign-in observers read; for the kit's OAuth requests the token the answer carries and the
// error's description, under the R8 names those requests read them by ([a] the token, [y] the error kind, empty when
// there is none, [z] the description); and ([b_2], R8 name) the silent-token data an answer hands on: [b_2.a] the
// silent token, [b_2.b] its expiry, [b_2.c] its uuid.
package com.vk.superapp.core.api.models

class AuthAnswer(val errorType: String?, val accessToken: String = "", val errorDescription: String? = null) {
    val a: String get() = accessToken
    val y: String get() = errorType.orEmpty()
    val z: String? get() = errorDescription

    class b_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: String)
}
