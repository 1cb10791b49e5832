package ru.belmevo.verification.api.data.model

/**
 * Operations a code can be requested for, mapped to ApiOperation before sending.
 */
enum class Operation {
    /**
     * Получение доступов к аккаунту
     */
    SEARCH_ACCOUNT,

    /**
     * Смена телефона
     */
    CHANGE_PHONE,

    /**
     * Регистрация через соцсети
     */
    SOCIAL_NETWORK_REGISTRATION
}
