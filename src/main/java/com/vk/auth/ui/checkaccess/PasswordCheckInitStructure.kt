/*
 * Holds the data a password check starts from: whether a password exists, the user name, a masked
 * phone, an optional phone and an optional token. It can be written to a Serializer and rebuilt by
 * CREATOR, which reads the values back in the same order.
 */
package com.vk.auth.ui.checkaccess

import com.vk.core.serialize.Serializer

class PasswordCheckInitStructure(
    val hasPassword: Boolean,
    val userName: String,
    val maskedPhone: String,
    val phone: String?,
    @JvmField
    val token: String?
) : Serializer.StreamParcelableAdapter() {
    /** Whether the user has a phone the check can send a code to. */
    val hasPhone: Boolean get() = !phone.isNullOrEmpty()

    /**
     * The write order here must match the read order in CREATOR exactly; reordering either one
     * breaks rebuilding.
     */
    override fun K(s: Serializer) {
        s.D(userName)
        s.D(maskedPhone)
        s.D(phone)
        s.D(token)
        // hasPassword is stored as a single byte, 1 for true and 0 for false.
        s.r((if (hasPassword) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.c<PasswordCheckInitStructure> =
            object : Serializer.c<PasswordCheckInitStructure>() {
                override fun a(s: Serializer): PasswordCheckInitStructure {
                    // userName and maskedPhone must come back non-null or the !! throws, while
                    // phone and token may be null.
                    val userName = s.p()!!
                    val maskedPhone = s.p()!!
                    val phone = s.p()
                    val token = s.p()
                    val hasPassword = s.b()
                    return PasswordCheckInitStructure(
                        hasPassword,
                        userName,
                        maskedPhone,
                        phone,
                        token
                    )
                }

                override fun newArray(size: Int): Array<PasswordCheckInitStructure?> = arrayOfNulls(size)
            }
    }
}
