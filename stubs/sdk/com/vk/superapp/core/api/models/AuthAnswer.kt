// Stands in for the VK ID kit's sign-in server answer (com.vk.superapp.core.api.models.AuthAnswer, not served): the
// error kind the kit's sign-in observers read, and ([b_2], R8 name) the silent-token data an answer hands on: [b_2.a]
// the silent token, [b_2.b] its expiry, [b_2.c] its uuid.
package com.vk.superapp.core.api.models

class AuthAnswer(val errorType: String?) {
    class b_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: String)
}
