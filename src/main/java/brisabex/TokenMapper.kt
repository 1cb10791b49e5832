package brisabex

import apimodel.Token as ApiToken
import profilemodel.Token

class TokenMapper {

    /**
     * Never yields nulls: mapToToken(null) gives Token("", "", 0L).
     */
    fun mapToToken(token: ApiToken?) = Token(
        accessToken = token?.accessToken ?: "",
        refreshToken = token?.refreshToken ?: "",
        expiresIn = token?.expiresIn ?: 0L
    )
}
