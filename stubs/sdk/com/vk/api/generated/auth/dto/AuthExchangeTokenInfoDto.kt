// Stands in for the VK API's generated answer about an exchange token (com.vk.api.generated.auth.dto
// .AuthExchangeTokenInfoDto, not served): the user the token belongs to, if the server knows one. The kit's code reads it
// under its R8 names as well: [b] is [user], and the user's [Profile.b]/[Profile.d]/[Profile.e]/[Profile.a]/[Profile.f]
// are its first name, last name, photo, phone and e-mail (ExchangeTokenInfoHelper names them so).
package com.vk.api.generated.auth.dto

import com.vk.dto.common.id.UserId

class AuthExchangeTokenInfoDto(val user: Profile?) {
    fun b(): Profile? = user

    class Profile(
        val userId: UserId?,
        val firstName: String?,
        val lastName: String?,
        val photo: String?,
        val phone: String?,
        val email: String?,
    ) {
        fun b(): String? = firstName
        fun d(): String? = lastName
        fun e(): String? = photo
        fun a(): String? = phone
        fun f(): String? = email
    }
}
