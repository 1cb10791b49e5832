package app.account

/**
 * Тогглы. Ключ и значение
 */
data class AccountAnonymousToggles(
    val version: Int = 0,
    /** Список тоглов в формате ключ - значение */
    val toggles: Map<String, Boolean>? = null
)
