package accounts.provider

import com.vk.dto.common.id.UserId

data class AccountManagerData(
    /**
     * UserId
     */
    val uid: UserId,
    /**
     * Имя аккаунта
     */
    val username: String,
    /**
     * Токен доступа
     */
    val accessToken: String,
    val secret: String?,
    /**
     * Время через которое кончиться токен
     */
    val expiresInSec: Int,
    /**
     * Хеш для доверенной аутентификации
     */
    val trustedHash: String?,
    /**
     * Дата создания в мс
     */
    val createdMs: Long,
    /**
     * Порядковый номер
     */
    val ordinal: Int
) {
    /**
     * Returns a new instance with only accessToken replaced, so createdMs, expiresInSec and
     * ordinal keep their old values instead of being reset.
     */
    fun withAccessToken(accessToken: String): AccountManagerData {
        return AccountManagerData(
            uid,
            username,
            accessToken,
            secret,
            expiresInSec,
            trustedHash,
            createdMs,
            ordinal
        )
    }
}
