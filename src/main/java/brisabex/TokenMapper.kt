/*
 * Turns a possibly null API token into a Token, using empty strings and zero for missing values.
 */
package brisabex

import api.model.Token as ApiToken
import app.profile.model.Token

class TokenMapper {

    fun mapToToken(token: ApiToken?) = Token(
        accessToken = token?.accessToken ?: "",
        refreshToken = token?.refreshToken ?: "",
        expiresIn = token?.expiresIn ?: 0L
    )
}
