package app.account

import com.vk.dto.common.id.UserId

data class ProfileShortInfo(
    /** Имя пользователя */
    val firstName: String?,
    /** Фамилия пользователя */
    val lastName: String?,
    /** Номер телефона */
    val phone: String?,
    /** Фотка пользователя */
    val photo200: String?,
    /** почта */
    val email: String?,
    /** User hash */
    val userHash: String?,
    /** Полезная нагрузка */
    val payload: Payload?
) {
    data class Payload(
        /** Код приложения */
        val appId: Int,
        /** Id пользователя */
        val userId: UserId
    )

    /**
     * Полное имя пользователя
     */
    fun fullName() = when {
        /**
         * Returns null when both names are blank; a blank last name gives firstName alone, e.g.
         * "A" and "" give "A".
         */
        lastName.isNullOrBlank() -> if (firstName.isNullOrBlank()) null else firstName
        else -> if (firstName.isNullOrBlank()) lastName else "$firstName $lastName"
    }
}
